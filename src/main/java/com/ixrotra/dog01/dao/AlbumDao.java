/*
 * Room access to album rows: insert or delete one entity, and list albums by date range through
 * queryByTimeRange.
 */
package com.ixrotra.dog01.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixrotra.dog01.entitys.AlbumEntity;

import java.util.List;

@Dao
public interface AlbumDao {
    /**
     * Delete finds the row by primary key, not by the other fields.
     */
    @Insert
    void insert(AlbumEntity entity);

    @Delete
    void delete(AlbumEntity entity);

    /** Albums added between start and end, both included, newest first. */
    @Query("SELECT * FROM AlbumEntity WHERE date BETWEEN :start AND :end ORDER BY date DESC")
    List<AlbumEntity> queryByTimeRange(long start, long end);
}
