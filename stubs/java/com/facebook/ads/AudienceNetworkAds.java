/* Stand-in for the Facebook audience network's AudienceNetworkAds: there is no network here, so
 * initialize only logs. */
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public final class AudienceNetworkAds {
    public static void initialize(Context context) {
        Log.d("AudienceNetwork", "Audience network stand-in initialized.");
    }
}
