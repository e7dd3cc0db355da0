package com.lorvavik.rsaggarwalclass6mathssolution.api;

/**
 * Holds the shared Retrofit instance that ContentRepository builds on first use, and the content
 * server's base URL, taken from the setting api.baseUrl (this machine by default).
 */
public class ApiClient {
    public static i.v retrofit;

    /**
     * Must end with "/".
     */
    public static String baseUrl = System.getProperty("api.baseUrl", "http://127.0.0.1:8089/");
}
