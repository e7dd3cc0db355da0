/*
 * Shows activity.loadingView whenever the observed flag is false. A true value leaves the view as
 * it is; nothing here ever hides it.
 */
package app.listeners;

import android.view.View;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.SubscriptionsActivity;

import androidx.lifecycle.Observer;

public final class SubscriptionLoadingObserver implements Observer<Boolean> {
    public final SubscriptionsActivity activity;

    public SubscriptionLoadingObserver(SubscriptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean hasRecords) {
        if (!hasRecords) {
            activity.loadingView.setVisibility(View.VISIBLE);
        }
    }
}
