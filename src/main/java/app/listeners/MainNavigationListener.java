package app.listeners;

import android.view.MenuItem;

import androidx.core.view.GravityCompat;

import app.main.PrefsUtil;
import com.lorvavik.rsaggarwalclass6mathssolution.R;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.MainActivity;
import com.google.android.material.navigation.NavigationView;

public final class MainNavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public MainNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // A class item is remembered by its menu id, the form MainActivity reads back at start,
        // and loads that class. Every item counts as handled, so the drawer marks it selected.
        if (id == R.id.class_6 || id == R.id.class_7 || id == R.id.class_8 || id == R.id.class_9) {
            PrefsUtil.putPrefInt("classId", id, activity);
            activity.currentClassId = activity.getClassIdForMenuItem(id);
            activity.loadClass(activity.currentClassId);
            activity.drawerLayout.closeDrawer(GravityCompat.START);
        }
        return true;
    }
}
