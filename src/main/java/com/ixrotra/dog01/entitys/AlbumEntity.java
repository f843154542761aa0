/*
 * Room row for one image batch. Room assigns the id on insert when it is left at 0, and the list
 * of absolute file paths is stored with the row.
 */
package com.ixrotra.dog01.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * One batch of picked images and the time it was added, in ms.
 */
@Entity
public class AlbumEntity {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private long date;
    /**
     * One path per picked image; the album row's title shows how many there are.
     */
    private List<String> path;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public List<String> getPath() {
        return path;
    }

    public void setPath(List<String> path) {
        this.path = path;
    }
}
