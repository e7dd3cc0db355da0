/*
 * Observes a string and, on each change, logs it under the subscriptions tag and shows it in
 * activity.skuText.
 */
package app.listeners;

import android.util.Log;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.SubscriptionsActivity;

import androidx.lifecycle.Observer;

public final class OneYearTitleObserver implements Observer<String> {
    public final SubscriptionsActivity activity;

    public OneYearTitleObserver(SubscriptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String skuDetails) {
        Log.d(SubscriptionsActivity.TAG, "setSkuDetails: " + skuDetails);
        // A null value simply clears the text.
        activity.skuText.setText(skuDetails);
    }
}
