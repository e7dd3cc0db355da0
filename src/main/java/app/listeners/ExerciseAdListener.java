package app.listeners;

import android.util.Log;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.ExerciseActivity;

import app.util.StringHelper;

/**
 * Logs ad lifecycle events under the exercise tag. It keeps no reference to the activity passed
 * in.
 */
public class ExerciseAdListener extends c.e.b.b.a.c_2 {

    public ExerciseAdListener(ExerciseActivity exerciseActivity) {
    }

    @Override
    public void b() {
        String str = ExerciseActivity.TAG;
        Log.d(ExerciseActivity.TAG, "onAdClosed: ");
    }

    @Override
    public void c(c.e.b.b.a.k kVar) {
        String str = ExerciseActivity.TAG;
        // Appends the error's b field to the log line. A null error would throw here.
        Log.d(ExerciseActivity.TAG, StringHelper.newBuilder("onAdFailedToLoad: ").append(kVar.b).toString());
    }

    @Override
    public void e() {
        String str = ExerciseActivity.TAG;
        Log.d(ExerciseActivity.TAG, "onAdLoaded: ");
    }

    @Override
    public void g() {
        String str = ExerciseActivity.TAG;
        Log.d(ExerciseActivity.TAG, "onAdOpened: ");
    }

    @Override
    public void w() {
        String str = ExerciseActivity.TAG;
        Log.d(ExerciseActivity.TAG, "onAdClicked: ");
    }
}
