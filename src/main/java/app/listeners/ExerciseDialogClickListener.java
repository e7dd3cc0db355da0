package app.listeners;

import android.content.DialogInterface;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.ExerciseActivity;

/**
 * Shared, stateless dialog button handler. It reads the exercise tag and changes no state.
 */
public final class ExerciseDialogClickListener implements DialogInterface.OnClickListener {
    public static final ExerciseDialogClickListener INSTANCE = new ExerciseDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String str = ExerciseActivity.TAG;
    }
}
