/*
 * Copies each emitted title string into activity.titleText. As a LiveData observer it runs on the
 * main thread, so the view is set directly.
 */
package app.listeners;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.SubscriptionsActivity;

import androidx.lifecycle.Observer;

public final class SubscriptionTitleObserver implements Observer<String> {
    public final SubscriptionsActivity activity;

    public SubscriptionTitleObserver(SubscriptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String values) {
        activity.titleText.setText(values);
    }
}
