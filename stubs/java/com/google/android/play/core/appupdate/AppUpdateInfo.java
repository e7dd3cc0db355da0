/* Stand-in for Play Core's AppUpdateInfo: a is updateAvailability(), b installStatus(), and
 * a(options) the intent that starts an update flow of that type (isUpdateTypeAllowed when
 * non-null). There is no Play Store here to run a flow, so it is always null. */
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public final class AppUpdateInfo {
    public final int a;
    public final int b;

    public AppUpdateInfo(int updateAvailability, int installStatus) {
        this.a = updateAvailability;
        this.b = installStatus;
    }

    public PendingIntent a(c.e.b.d.a.a.c_2 options) {
        return null;
    }
}
