/* Stand-in for Google Mobile Ads' client logging helper (obfuscated name c.e.b.b.c.i.a_2): writes
 * to Logcat under the SDK's tag "Ads". */
package c.e.b.b.c.i;

import android.util.Log;

public final class a_2 {
    private static final String TAG = "Ads";

    public static void m3(String message) {
        Log.i(TAG, message);
    }

    public static void M3(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void v3(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void V3(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
