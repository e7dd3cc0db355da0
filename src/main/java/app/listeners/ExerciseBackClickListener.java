/*
 * Click listener that turns a view tap into a back press for ExerciseActivity.
 */
package app.listeners;

import android.view.View;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.ExerciseActivity;

public final class ExerciseBackClickListener implements View.OnClickListener {
    public final ExerciseActivity activity;

    public ExerciseBackClickListener(ExerciseActivity exerciseActivity) {
        this.activity = exerciseActivity;
    }

    @Override
    public final void onClick(View view) {
        // Going through the dispatcher lets any registered back callbacks run before the default
        // behaviour.
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
