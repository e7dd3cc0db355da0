package com.lorvavik.rsaggarwalclass6mathssolution.models;

import androidx.annotation.Keep;

/**
 * A chapter or an exercise as the content server sends it; the JSON keys match the field names.
 */
@Keep
public class ExerciseModel {
    protected String id;

    protected String name;

    protected String link;

    protected int version;

    protected boolean isPaid;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public int getVersion() {
        return version;
    }

    public boolean isPaid() {
        return isPaid;
    }
}
