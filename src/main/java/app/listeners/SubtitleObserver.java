/*
 * Observer that copies each String it receives into the subscription screen's subtitleText view,
 * replacing the previous subtitle.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.SubscriptionsActivity;

public final class SubtitleObserver implements Observer {
    public final SubscriptionsActivity activity;

    public SubtitleObserver(SubscriptionsActivity subscriptionsActivity) {
        this.activity = subscriptionsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        this.activity.subtitleText.setText((String) obj);
    }
}
