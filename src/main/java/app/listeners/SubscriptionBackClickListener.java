/*
 * Passes a click on the subscriptions screen's back control to the OnBackPressedDispatcher, so
 * registered back callbacks get it before the activity finishes.
 */
package app.listeners;

import android.view.View;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.SubscriptionsActivity;

public final class SubscriptionBackClickListener implements View.OnClickListener {
    public final SubscriptionsActivity activity;

    public SubscriptionBackClickListener(SubscriptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
