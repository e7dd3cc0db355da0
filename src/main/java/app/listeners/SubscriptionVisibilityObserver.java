package app.listeners;

import android.view.View;

import b.p.s;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.SubscriptionsActivity;

import java.util.Objects;

public final class SubscriptionVisibilityObserver implements s {

    public final SubscriptionsActivity activity;

    public SubscriptionVisibilityObserver(SubscriptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        SubscriptionsActivity activity = this.activity;
        Boolean value = (Boolean) obj;
        Objects.requireNonNull(activity);
        if (!value) {
            activity.subscriptionLayout.setVisibility(View.VISIBLE);
        }
    }
}
