/*
 * Holds one chapter record: an id, a chapter name, a version number, a paid flag and a class
 * label. The fields are set through the constructor or the setters, and read through the getters.
 * toString renders all five fields as one line of text.
 */
package com.lorvavik.rsaggarwalclass6mathssolution.models;

import androidx.annotation.Keep;

import app.util.StringHelper;

/**
 * Keep stops code shrinking from removing or renaming this class. The chapter_table columns in
 * ExerciseDatabase_Impl use the same names as these fields.
 */
@Keep
public class Chapter {
    private String id;

    private String chapterName;


    private int version;

    /**
     * All five values are stored exactly as given, with no checks.
     */
    public Chapter(String id, String chapterName, int version, boolean isPaid, String currentClass) {
        this.id = id;
        this.chapterName = chapterName;
        this.version = version;
        this.isPaid = isPaid;
        this.currentClass = currentClass;
    }

    private boolean isPaid;

    private String currentClass;

    public String getChapterName() {
        return chapterName;
    }

    public String getCurrentClass() {
        return currentClass;
    }

    public String getId() {
        return id;
    }

    public int getVersion() {
        return version;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setCurrentClass(String currentClass) {
        this.currentClass = currentClass;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Yields text of the form Chapter{id='c1', chapterName='Fractions', version=2,
        // isPaid=false, currentClass='6'}, with the three string fields wrapped in single quotes.
        return StringHelper.newBuilder("Chapter{id='").append(id).append('\'')
                .append(", chapterName='").append(chapterName).append('\'').append(", " +
                        "version=").append(version)
                .append(", isPaid=").append(isPaid).append(", currentClass='").append(currentClass
                ).append('\'').append('}').toString();
    }
}
