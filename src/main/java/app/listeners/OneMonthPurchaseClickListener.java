/*
 * Logs a premium-button analytics event for the one-month plan, then starts the "one_month"
 * purchase on the subscriptions screen.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.SubscriptionsActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class OneMonthPurchaseClickListener implements View.OnClickListener {
    public final SubscriptionsActivity activity;

    public OneMonthPurchaseClickListener(SubscriptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any analytics failure is caught and dropped so it can never stop the purchase call below
        // from running.
        try {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            Bundle bundle = new Bundle();
            bundle.putString("Activity", "Subscription");
            bundle.putString("Subject", "1 Month");
            mFirebaseAnalytics.logEvent("Premium_Button_Clicked", bundle);
        } catch (Exception ignore) {
        }
        activity.startPurchase("one_month");
    }
}
