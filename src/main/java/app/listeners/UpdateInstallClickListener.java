/*
 * Turns each tap into a call of a() on the home activity's appUpdateManager, which is read at tap
 * time, not when the listener is built.
 */
package app.listeners;

import android.view.View;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.MainActivity;

public final class UpdateInstallClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public UpdateInstallClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A tap does nothing until appUpdateManager is set.
        if (activity.appUpdateManager != null) {
            activity.appUpdateManager.a();
        }
    }
}
