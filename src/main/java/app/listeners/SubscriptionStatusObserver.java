/*
 * When the observed flag is true, shows "Already Subscribed" and disables all three plan cards so
 * no further plan can be picked. A false value leaves the screen untouched.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.SubscriptionsActivity;

import androidx.lifecycle.Observer;

public final class SubscriptionStatusObserver implements Observer<Boolean> {
    public final SubscriptionsActivity activity;
    public final TextView statusText;

    public SubscriptionStatusObserver(SubscriptionsActivity activity, TextView statusText) {
        this.activity = activity;
        this.statusText = statusText;
    }

    @Override
    public void onChanged(Boolean isSubscribed) {
        // Auto-unboxing: a null Boolean throws NullPointerException here.
        if (isSubscribed) {
            statusText.setText("Already Subscribed");
            statusText.setVisibility(View.VISIBLE);
            Log.d(SubscriptionsActivity.TAG, "disableCard: true");
            // Each card has both enabled and clickable cleared, so it appears disabled and ignores
            // taps.
            activity.monthCard.setEnabled(false);
            activity.monthCard.setClickable(false);
            activity.yearCard.setEnabled(false);
            activity.yearCard.setClickable(false);
            activity.sixMonthsCard.setEnabled(false);
            activity.sixMonthsCard.setClickable(false);
        }
    }
}
