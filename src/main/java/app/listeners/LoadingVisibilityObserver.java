/*
 * Observer that shows the subscription screen's status view when it receives false and leaves it
 * as it is on true.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.SubscriptionsActivity;

import java.util.Objects;

public final class LoadingVisibilityObserver implements Observer {
    public final SubscriptionsActivity activity;

    public LoadingVisibilityObserver(SubscriptionsActivity subscriptionsActivity) {
        this.activity = subscriptionsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SubscriptionsActivity subscriptionsActivity = this.activity;
        Boolean bool = (Boolean) obj;
        Objects.requireNonNull(subscriptionsActivity);
        // No branch hides the view again, so once shown it stays visible for later true values; a
        // null value throws on unboxing.
        if (!bool) {
            subscriptionsActivity.statusView.setVisibility(View.VISIBLE);
        }
    }
}
