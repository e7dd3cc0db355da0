/*
 * Observer that, when given true, calls a() on the activity's banner and native ads if present,
 * drops the interstitial, hides the ad layout and marks the activity premium; false changes
 * nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.ExerciseActivity;

import java.util.Objects;

public final class ExerciseCompletionObserver implements Observer {
    public final ExerciseActivity activity;

    public final RelativeLayout adLayout;

    public ExerciseCompletionObserver(ExerciseActivity exerciseActivity, RelativeLayout relativeLayout) {
        this.activity = exerciseActivity;
        this.adLayout = relativeLayout;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        Objects.requireNonNull(activity);
        // Unboxing means a null value throws NullPointerException.
        if (bool) {
            c.e.b.b.a.i_2 bannerAd = activity.adView;
            if (bannerAd != null) {
                bannerAd.a();
            }
            c.e.b.b.a.z.c_2 nativeAd = activity.nativeAd;
            if (nativeAd != null) {
                nativeAd.a();
            }
            if (activity.interstitialAd != null) {
                activity.interstitialAd = null;
            }
            // GONE removes the layout's space as well as its content.
            adLayout.setVisibility(View.GONE);
            activity.premium = true;
        }
    }
}
