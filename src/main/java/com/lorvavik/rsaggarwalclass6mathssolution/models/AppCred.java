package com.lorvavik.rsaggarwalclass6mathssolution.models;

import androidx.annotation.Keep;

/**
 * The credential the content server sends as {"key": ...}; the key is null when none came back.
 */
@Keep
public class AppCred {
    private String key;

    public String getKey() {
        return key;
    }
}
