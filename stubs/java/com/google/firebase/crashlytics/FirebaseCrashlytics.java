/* Stand-in for Firebase Crashlytics: the project keys it needs can't be had, so a recorded
 * exception is written to Logcat. */
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable error) {
        Log.e("FirebaseCrashlytics", "Non-fatal exception recorded", error);
    }
}
