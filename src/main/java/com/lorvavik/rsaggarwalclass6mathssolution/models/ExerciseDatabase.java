/*
 * Declares the database type that hands out the chapter and exercise DAOs, plus a static instance
 * field.
 */
package com.lorvavik.rsaggarwalclass6mathssolution.models;

import app.data.ChapterDao;
import app.data.ExerciseDao;
import b.s.i_2;

public abstract class ExerciseDatabase extends i_2 {
    public static ExerciseDatabase instance;

    public abstract ChapterDao chapterDao();
    public abstract ExerciseDao exerciseDao();
}
