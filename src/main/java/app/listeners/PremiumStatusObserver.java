/*
 * Reacts to the subscription flag on the main screen. When it is true, ads are removed and the
 * premium button and date text switch to the subscribed state. A false value changes nothing, so
 * this observer never puts the free state back.
 */
package app.listeners;

import android.content.Context;

import com.lorvavik.rsaggarwalclass6mathssolution.R;
import com.lorvavik.rsaggarwalclass6mathssolution.activity.MainActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.lifecycle.Observer;

public final class PremiumStatusObserver implements Observer<Boolean> {
    public final MainActivity activity;
    public final MaterialButton premiumButton;
    public final MaterialTextView premiumDateText;

    public PremiumStatusObserver(
            MainActivity activity,
            MaterialButton premiumButton,
            MaterialTextView premiumDateText
    ) {
        this.activity = activity;
        this.premiumButton = premiumButton;
        this.premiumDateText = premiumDateText;
    }

    @Override
    public void onChanged(Boolean isSubscribed) {
        // Auto-unboxing: a null Boolean here throws NullPointerException.
        if (isSubscribed) {
            if (activity.nativeAd != null) {
                activity.nativeAd.destroy();
            }
            activity.adPlaceholder.removeAllViews();
            // The end date comes from the private preferences file "premium_end_date" under the
            // same key; a missing entry leaves only the subscribed label.
            final String endDate = activity.getString(R.string.subscribed)
                    + activity.getSharedPreferences("premium_end_date", Context.MODE_PRIVATE)
                    .getString("premium_end_date", "");
            premiumButton.setText(R.string.premium_member);
            premiumDateText.setText(endDate);
        }
    }
}
