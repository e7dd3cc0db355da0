package app.listeners;

import android.view.View;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.ExerciseActivity;

/**
 * The retry click goes straight to the activity, and the clicked view is ignored.
 */
public final class ExerciseRetryClickListener implements View.OnClickListener {
    public final ExerciseActivity activity;

    public ExerciseRetryClickListener(ExerciseActivity exerciseActivity) {
        this.activity = exerciseActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
