package com.ixrotra.dog01.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrotra.dog01.entitys.PetsRecordEntity;

import java.util.List;

@Dao
public interface PetsRecordDao {
    /** Inserts a new record. */
    @Insert
    void insert(PetsRecordEntity entity);

    /** Updates the record with the same id. */
    @Update
    void update(PetsRecordEntity entity);

    @Delete
    void delete(PetsRecordEntity entity);

    /** Records saved between start and end, both included, newest first. */
    @Query("SELECT * FROM PetsRecordEntity WHERE date BETWEEN :start AND :end ORDER BY date DESC")
    List<PetsRecordEntity> queryByTimeRange(long start, long end);
}
