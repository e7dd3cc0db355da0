/*
 * Opens the FAQ screen from the subscriptions screen when the bound view is tapped.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.FAQActivity;
import com.lorvavik.rsaggarwalclass6mathssolution.activity.SubscriptionsActivity;

import java.util.Objects;

public final class FaqClickListener implements View.OnClickListener{

    public final SubscriptionsActivity activity;

    public FaqClickListener(SubscriptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        // The subscriptions activity is the launching context, so the FAQ screen starts on top of
        // it in the same task.
        activity.startActivity(new Intent(activity, FAQActivity.class));
    }
}
