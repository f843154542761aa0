/*
 * Defines the Room database over four entity tables and hands out one shared instance with its
 * four DAOs. getInstance builds that instance lazily with double-checked locking on the class, and
 * every later call returns the same object. The two static converters let Room store List<String>
 * columns as JSON text and read them back.
 */
package com.ixrotra.dog01.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrotra.dog01.entitys.AlbumEntity;
import com.ixrotra.dog01.entitys.AnimalEntity;
import com.ixrotra.dog01.entitys.PetsRecordEntity;
import com.ixrotra.dog01.entitys.RecordEntity;

import java.util.List;

/**
 * The app's one database. Queries run on the calling thread, as the editors save on the main one.
 */
@Database(entities = {AnimalEntity.class, RecordEntity.class, PetsRecordEntity.class, AlbumEntity.class},
        version = 1, exportSchema = false)
@TypeConverters(DatabaseManager.class)
public abstract class DatabaseManager extends RoomDatabase {
    // volatile, so a thread that sees a non-null value also sees the fully built database.
    private static volatile DatabaseManager instance;

    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    // Built from the application context, so the shared instance keeps no activity
                    // alive.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "dog01.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract AnimalDao getAnimalDao();

    public abstract RecordDao getRecordDao();

    public abstract PetsRecordDao getPetsRecordDao();

    public abstract AlbumDao getAlbumDao();

    /** Path lists are stored as JSON text. */
    @TypeConverter
    public static String fromPaths(List<String> paths) {
        // Example: a list of a.jpg and b.jpg is stored as ["a.jpg","b.jpg"], and toPaths turns
        // that text back into a two-item list.
        return new Gson().toJson(paths);
    }

    @TypeConverter
    public static List<String> toPaths(String json) {
        return new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }
}
