package app.listeners;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.SubscriptionsActivity;

/**
 * Copies each emitted value into the subscription text. A value that is not a String fails the
 * cast.
 */
public final class SubscriptionTextObserver implements b.p.s {
    public final SubscriptionsActivity activity;

    public SubscriptionTextObserver(SubscriptionsActivity subscriptionsActivity) {
        this.activity = subscriptionsActivity;
    }

    @Override
    public final void a(Object obj) {
        this.activity.subscriptionText.setText((String)obj);
    }
}
