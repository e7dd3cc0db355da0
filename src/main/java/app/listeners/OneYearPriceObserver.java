/*
 * Puts each one-year price string it observes into the subscriptions screen's sku details text,
 * logging the value at debug level first.
 */
package app.listeners;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.SubscriptionsActivity;

import java.util.Objects;

public final class OneYearPriceObserver implements Observer {

    public final SubscriptionsActivity activity;

    public OneYearPriceObserver(SubscriptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        SubscriptionsActivity activity = this.activity;
        // Registered on getSkuPrice("one_year"), whose values are strings, so the cast holds.
        String details = (String) obj;
        Objects.requireNonNull(activity);
        Log.d(SubscriptionsActivity.TAG, "setSkuDetails: " + details);
        activity.skuDetailsText.setText(details);
    }
}
