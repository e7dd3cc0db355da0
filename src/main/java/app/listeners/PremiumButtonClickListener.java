/*
 * Records a premium click tagged "Button Premium" from "Home" through the activity's shareHelper,
 * then opens the subscriptions screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.MainActivity;
import com.lorvavik.rsaggarwalclass6mathssolution.activity.SubscriptionsActivity;

public final class PremiumButtonClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PremiumButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The click is logged before startActivity, so it is recorded even if the next screen
        // cannot start.
        activity.shareHelper.logPremiumClick("Button Premium", "Home");
        Intent i = new Intent(activity, SubscriptionsActivity.class);
        activity.startActivity(i);
    }
}
