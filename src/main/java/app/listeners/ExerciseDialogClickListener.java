package app.listeners;

import android.content.DialogInterface;

/**
 * Shared, stateless dialog button handler. It changes no state.
 */
public final class ExerciseDialogClickListener implements DialogInterface.OnClickListener {
    public static final ExerciseDialogClickListener INSTANCE = new ExerciseDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
