/*
 * Native ad load listener that swaps the new ad into ExerciseActivity and pushes it to the
 * exercise adapter if one exists.
 */
package app.listeners;

import android.util.Log;

import app.adapter.ExerciseAdapter;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.ExerciseActivity;

public final class ExerciseNativeAdLoadedListener implements c.e.b.b.a.z.c_2.c_3 {
    public final ExerciseActivity activity;

    public ExerciseNativeAdLoadedListener(ExerciseActivity exerciseActivity) {
        this.activity = exerciseActivity;
    }

    @Override
    public final void a(c.e.b.b.a.z.c_2 nativeAd) {
        c.e.b.b.a.z.c_2 previousAd = activity.nativeAd;
        if (previousAd != null) {
            // a() is called on the replaced ad before its reference is lost.
            previousAd.a();
        }
        activity.nativeAd = nativeAd;
        Log.d(ExerciseActivity.TAG, "initializeRecyclerView: NATIVE ADS LOADED");
        ExerciseAdapter exerciseAdapter = activity.exerciseAdapter;
        if (exerciseAdapter != null) {
            exerciseAdapter.nativeAd = nativeAd;
            // Only position 1 is redrawn; without an adapter, ExerciseChaptersObserver copies
            // activity.nativeAd when it builds one.
            exerciseAdapter.notifyItemChanged(1);
        }
    }
}
