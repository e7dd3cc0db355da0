/* Stand-in for the Facebook audience network's AdSettings: there is no network here, so a test
 * device is only logged. */
package com.facebook.ads;

import android.util.Log;

public final class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
        Log.d("AudienceNetwork", "Test device: " + deviceIdHash);
    }
}
