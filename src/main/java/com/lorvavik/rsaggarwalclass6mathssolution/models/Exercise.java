package com.lorvavik.rsaggarwalclass6mathssolution.models;

import androidx.annotation.Keep;

/**
 * An exercise as stored: the server's fields plus the chapter and class it belongs to. Kept as is
 * by the shrinker; the field names match the exercise_table columns one for one (id is the
 * primary key, so it is never null in a stored row).
 */
@Keep
public class Exercise extends ExerciseModel {
    private String chapterName;

    private String currentClass;

    public Exercise() {
    }

    public Exercise(String id, String name, String link, int version, boolean isPaid, String chapterName, String currentClass) {
        this.id = id;
        this.name = name;
        this.link = link;
        this.version = version;
        this.isPaid = isPaid;
        this.chapterName = chapterName;
        this.currentClass = currentClass;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getCurrentClass() {
        return currentClass;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setCurrentClass(String currentClass) {
        this.currentClass = currentClass;
    }
}
