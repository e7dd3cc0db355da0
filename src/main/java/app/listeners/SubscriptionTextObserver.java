/*
 * Observer that copies each String it receives into the subscription screen's subscriptionText
 * view.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.SubscriptionsActivity;

public final class SubscriptionTextObserver implements Observer {
    public final SubscriptionsActivity activity;

    public SubscriptionTextObserver(SubscriptionsActivity subscriptionsActivity) {
        this.activity = subscriptionsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast means a non-String value throws ClassCastException.
        this.activity.subscriptionText.setText((String)obj);
    }
}
