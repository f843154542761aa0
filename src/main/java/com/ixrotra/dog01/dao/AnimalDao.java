/*
 * Room access to animal rows: a row count, one insert for a whole list, and a read of all rows
 * with no ORDER BY, so in no set order.
 */
package com.ixrotra.dog01.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixrotra.dog01.entitys.AnimalEntity;

import java.util.List;

@Dao
public interface AnimalDao {
    @Query("SELECT COUNT(*) FROM AnimalEntity")
    int getCount();

    @Insert
    void insert(List<AnimalEntity> entities);

    @Query("SELECT * FROM AnimalEntity")
    List<AnimalEntity> getAll();
}
