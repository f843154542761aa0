/*
 * Room row for a diary entry, with an id that Room fills on insert when it is 0. It is
 * Serializable so a whole row can travel in an Intent or Bundle.
 */
package com.ixrotra.dog01.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.List;

/**
 * A diary entry: title, save time in ms and photo paths.
 */
@Entity
public class RecordEntity implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    private long date;
    /**
     * Absolute paths of the image files kept in the editor grid. An entry without photos holds an
     * empty list, as the tests insert it.
     */
    private List<String> path;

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
