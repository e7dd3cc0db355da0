/*
 * Starts Android activities from the context given at construction: a store page for any package,
 * a plain-text share of this app's own store page, and a premium-click bundle handed to
 * FirebaseAnalytics.
 */
package app.main;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lorvavik.rsaggarwalclass6mathssolution.R;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AppActions {

    private final Context context;

    public AppActions(Context context) {
        this.context = context;
    }

    public void openPlayStore(String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK lets the store start even when the held context is not an Activity.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // Reached when nothing handles the market scheme; the same id is then opened as a web
            // page, and an exception from this second start is not caught.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public void logPremiumClick(String subject, String activityName) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("Activity", activityName);
        bundle.putString("Subject", subject);
        analytics.a("Premium_Button_Clicked", bundle);
    }

    public void shareApp() {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
            share.putExtra(Intent.EXTRA_TEXT, "\nShare this App with your Friends\n\n" + "https://play.google.com/store/apps/details?id=" + context.getPackageName() + "\n\n");
            context.startActivity(Intent.createChooser(share, "Select One"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
