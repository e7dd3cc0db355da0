package app.listeners;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.SubscriptionsActivity;

/**
 * Puts each emitted value into the subtitle. A value that is not a String fails the cast.
 */
public final class SubtitleObserver implements b.p.s {
    public final SubscriptionsActivity activity;

    public SubtitleObserver(SubscriptionsActivity subscriptionsActivity) {
        this.activity = subscriptionsActivity;
    }

    @Override
    public final void a(Object obj) {
        this.activity.subtitleText.setText((String) obj);
    }
}
