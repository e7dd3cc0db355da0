/*
 * Opens the main activity's navigation drawer from its start edge, with animation, each time the
 * bound view is clicked.
 */
package app.listeners;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.MainActivity;

public final class DrawerToggleClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public DrawerToggleClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View target) {
        final DrawerLayout drawer = activity.drawerLayout;
        // GravityCompat.START resolves to left or right according to layout direction.
        drawer.openDrawer(GravityCompat.START, true);
    }
}
