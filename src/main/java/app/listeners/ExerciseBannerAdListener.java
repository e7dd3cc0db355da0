/*
 * Banner ad listener for ExerciseActivity that logs load failures with the error's b field and
 * logs successful loads; it holds no state.
 */
package app.listeners;

import android.util.Log;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.ExerciseActivity;

import app.util.StringHelper;

public class ExerciseBannerAdListener extends c.e.b.b.a.c_2 {

    /**
     * The activity argument is not stored.
     */
    public ExerciseBannerAdListener(ExerciseActivity activity) {

    }

    @Override
    public void c(c.e.b.b.a.k adError) {
        Log.d(ExerciseActivity.TAG, StringHelper.newBuilder("onAdFailedToLoad: ").append(adError.b).toString());
    }

    @Override
    public void e() {
        Log.d(ExerciseActivity.TAG, "onAdLoaded: LOADED");
    }
}
