/*
 * Stores single values in SharedPreferences and checks connectivity. Strings go to a file named by
 * the key itself, while booleans and ints each share one file named by a type prefix plus the
 * package name, so one key can hold a string, a boolean and an int without clashing. Writers use
 * apply, so a later read in the same process sees the new value while the disk write may still be
 * pending.
 */
package app.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class PrefsUtil {

    // The key also names the preferences file
    public static String getPrefString(String key, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                key, Context.MODE_PRIVATE);
        // Missing keys read as an empty string, and the boolean and int getters fall back to false
        // and 0, so a stored default looks the same as an absent key.
        return sharedPref.getString(key, "");
    }

    public static void putPrefString(String key, String value, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static boolean getPrefBoolean(String key, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                "BOOL_" + context.getPackageName(), Context.MODE_PRIVATE);
        return sharedPref.getBoolean(key, false);
    }

    public static void putPrefBoolean(String key, boolean value, Context context) {

        SharedPreferences sharedPref = context.getSharedPreferences(
                "BOOL_" + context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static int getPrefInt(String key, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                "INT_" + context.getPackageName(), Context.MODE_PRIVATE);
        return sharedPref.getInt(key, 0);
    }

    public static void putPrefInt(String key, int value, Context context) {

        SharedPreferences sharedPref = context.getSharedPreferences(
                "INT_" + context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network yields false.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
