/*
 * Observes a Boolean LiveData and makes the subscription layout visible on the subscriptions
 * screen whenever the value is false.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.SubscriptionsActivity;

import java.util.Objects;

public final class SubscriptionVisibilityObserver implements Observer {

    public final SubscriptionsActivity activity;

    public SubscriptionVisibilityObserver(SubscriptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        SubscriptionsActivity activity = this.activity;
        Boolean value = (Boolean) obj;
        Objects.requireNonNull(activity);
        // A true value does nothing, so this observer never hides the layout. A null value would
        // throw NullPointerException when unboxed.
        if (!value) {
            activity.subscriptionLayout.setVisibility(View.VISIBLE);
        }
    }
}
