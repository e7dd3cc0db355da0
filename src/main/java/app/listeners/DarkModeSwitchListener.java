/*
 * Switches the app-wide night mode from a toggle and saves the choice as the boolean "isDark" so
 * it survives restarts, then closes the navigation drawer.
 */
package app.listeners;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;

import app.main.PrefsUtil;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.MainActivity;

public final class DarkModeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;

    public DarkModeSwitchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // setDefaultNightMode applies to every AppCompat activity and may recreate the running
            // ones, so the switch takes effect without a restart.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            PrefsUtil.putPrefBoolean(
                    "isDark",
                    true,
                    activity
            );
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            PrefsUtil.putPrefBoolean(
                    "isDark",
                    false,
                    activity
            );
        }
        // The drawer closes after either branch.
        activity.drawerLayout.closeDrawer(GravityCompat.START);
    }
}
