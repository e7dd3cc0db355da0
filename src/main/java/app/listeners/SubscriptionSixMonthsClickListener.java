/*
 * Click handler for the six-month plan: it sends a Premium_Button_Clicked analytics event tagged
 * with the activity and plan, then starts the purchase with the six_months id.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.SubscriptionsActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

public final class SubscriptionSixMonthsClickListener implements View.OnClickListener {
    public final SubscriptionsActivity activity;

    public SubscriptionSixMonthsClickListener(SubscriptionsActivity subscriptionsActivity) {
        this.activity = subscriptionsActivity;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionsActivity subscriptionsActivity = this.activity;
        Objects.requireNonNull(subscriptionsActivity);
        // Any exception from analytics is swallowed, so it can never stop the purchase below from
        // starting.
        try {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(subscriptionsActivity);
            Bundle bundle = new Bundle();
            bundle.putString("Activity", "Subscription");
            bundle.putString("Subject", "6 Months");
            instance.a("Premium_Button_Clicked", bundle);
        } catch (Exception e) {
        }
        // Runs after the analytics block on every click, whether or not the event was sent.
        subscriptionsActivity.startPurchase("six_months");
    }
}
