package app.viewmodel;

import android.util.Log;

import io.reactivex.rxjava3.functions.Action;

/**
 * Runs when the stored chapters of a class have been deleted by the 60-day refresh.
 */
public final class DeleteExercisesCallback implements Action {
    public static final DeleteExercisesCallback INSTANCE = new DeleteExercisesCallback();

    @Override
    public void run() {
        Log.d("AppUpdate", "deleteExercisesFromApi: deleted");
    }
}
