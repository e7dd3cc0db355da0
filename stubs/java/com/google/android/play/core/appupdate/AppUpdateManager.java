/* Stand-in for Play Core's AppUpdateManager: a() completeUpdate, b() getAppUpdateInfo, c(l)
 * registerListener, d(info, type, activity, requestCode) startUpdateFlowForResult, e(l)
 * unregisterListener. It reports no update, unless a test calls reportDownloaded(): then the
 * update counts as downloaded until a() installs it. */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public final class AppUpdateManager {
    private static final List<c.e.b.d.a.d.a_2> listeners = new ArrayList<>();
    private static int installStatus = InstallStatus.UNKNOWN;

    public final Context context;

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    /** Test hook: an update has been downloaded; the registered listeners hear DOWNLOADED. */
    public static void reportDownloaded() {
        installStatus = InstallStatus.DOWNLOADED;
        notifyListeners(InstallStatus.DOWNLOADED);
    }

    private static void notifyListeners(int status) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (c.e.b.d.a.d.a_2 listener : new ArrayList<>(listeners)) {
                listener.a(new InstallState(status));
            }
        });
    }

    /** completeUpdate: installs a downloaded update; the listeners hear INSTALLED. */
    public void a() {
        if (installStatus == InstallStatus.DOWNLOADED) {
            installStatus = InstallStatus.UNKNOWN;
            notifyListeners(InstallStatus.INSTALLED);
        }
    }

    public Task<AppUpdateInfo> b() {
        int availability = installStatus == InstallStatus.DOWNLOADED
                ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE;
        return new Task<>(new AppUpdateInfo(availability, installStatus));
    }

    public void c(c.e.b.d.a.d.a_2 listener) {
        listeners.add(listener);
    }

    /** startUpdateFlowForResult: there is no Play Store here, so no flow starts. */
    public boolean d(AppUpdateInfo info, int appUpdateType, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        return false;
    }

    public void e(c.e.b.d.a.d.a_2 listener) {
        listeners.remove(listener);
    }
}
