/*
 * Room row for a pet record, with an id that Room assigns on insert when it is 0. It is
 * Serializable so the records tab can pass the whole row to the pet editor as the intent extra
 * named PetsRecordEntity.
 */
package com.ixrotra.dog01.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A pet record: title, location and save time in ms.
 */
@Entity
public class PetsRecordEntity implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    private String location;
    /**
     * The records tab lists the row under the month this time falls in.
     */
    private long date;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
