/*
 * Ad event listener for ExerciseActivity whose overrides only write log lines under the activity's
 * tag; none of them changes any state.
 */
package app.listeners;

import android.util.Log;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.ExerciseActivity;

import app.util.StringHelper;

public class ExerciseAdListener extends c.e.b.b.a.c_2 {

    /**
     * The activity argument is accepted but not kept.
     */
    public ExerciseAdListener(ExerciseActivity exerciseActivity) {
    }

    @Override
    public void b() {
        Log.d(ExerciseActivity.TAG, "onAdClosed: ");
    }

    @Override
    public void c(c.e.b.b.a.k adError) {
        // Appends the error's b field to the failure line.
        Log.d(ExerciseActivity.TAG, StringHelper.newBuilder("onAdFailedToLoad: ").append(adError.b).toString());
    }

    @Override
    public void e() {
        Log.d(ExerciseActivity.TAG, "onAdLoaded: ");
    }

    @Override
    public void g() {
        Log.d(ExerciseActivity.TAG, "onAdOpened: ");
    }

    @Override
    public void w() {
        Log.d(ExerciseActivity.TAG, "onAdClicked: ");
    }
}
