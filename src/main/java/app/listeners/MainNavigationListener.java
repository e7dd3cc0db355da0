package app.listeners;

import android.view.MenuItem;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.MainActivity;
import com.google.android.material.navigation.NavigationView;

public final class MainNavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public MainNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Every item counts as handled, so the drawer marks it selected, but no other action
        // happens.
        return true;
    }
}
