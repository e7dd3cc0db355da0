/*
 * Mirrors each emitted price string into activity.priceText. LiveData delivers changes on the main
 * thread, so the view is set directly.
 */
package app.listeners;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.SubscriptionsActivity;

import androidx.lifecycle.Observer;

public final class SubscriptionPriceObserver implements Observer<String> {
    public final SubscriptionsActivity activity;

    public SubscriptionPriceObserver(SubscriptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String values) {
        activity.priceText.setText(values);
    }
}
