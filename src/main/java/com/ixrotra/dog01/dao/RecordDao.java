package com.ixrotra.dog01.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrotra.dog01.entitys.RecordEntity;

import java.util.List;

@Dao
public interface RecordDao {
    /** Inserts a new entry. */
    @Insert
    void insert(RecordEntity entity);

    /** Updates the entry with the same id. */
    @Update
    void update(RecordEntity entity);

    @Delete
    void delete(RecordEntity entity);

    /** Entries saved between start and end, both included, newest first. */
    @Query("SELECT * FROM RecordEntity WHERE date BETWEEN :start AND :end ORDER BY date DESC")
    List<RecordEntity> queryByTimeRange(long start, long end);
}
