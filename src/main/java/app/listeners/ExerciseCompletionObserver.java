package app.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.ExerciseActivity;

import java.util.Objects;

/**
 * On true, winds down every ad on the exercise screen and hides the ad layout.
 */
public final class ExerciseCompletionObserver implements Observer {
    public final ExerciseActivity activity;

    public final RelativeLayout adLayout;

    public ExerciseCompletionObserver(ExerciseActivity exerciseActivity, RelativeLayout relativeLayout) {
        this.activity = exerciseActivity;
        this.adLayout = relativeLayout;
    }

    @Override
    public final void onChanged(Object obj) {
        ExerciseActivity exerciseActivity = this.activity;
        RelativeLayout relativeLayout = this.adLayout;
        Boolean bool = (Boolean) obj;
        Objects.requireNonNull(exerciseActivity);
        if (bool) {
            // The banner and native ads each get a(), and the interstitial reference is dropped.
            c.e.b.b.a.i_2 bannerAd = exerciseActivity.adView;
            if (bannerAd != null) {
                bannerAd.a();
            }
            c.e.b.b.a.z.c_2 nativeAd = exerciseActivity.rewardedAd;
            if (nativeAd != null) {
                nativeAd.a();
            }
            if (exerciseActivity.interstitialAd != null) {
                exerciseActivity.interstitialAd = null;
            }
            relativeLayout.setVisibility(View.GONE);
            // Set last, after the ad layout is hidden. False changes nothing.
            exerciseActivity.premium = true;
        }
    }
}
