/*
 * Dialog button handler that deletes a file for ExerciseActivity and redraws the matching row.
 */
package app.listeners;

import android.content.DialogInterface;
import android.util.Log;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.ExerciseActivity;

import java.io.File;
import java.util.Objects;

public final class FileDeleteClickListener implements DialogInterface.OnClickListener {
    public final ExerciseActivity activity;
    public final File file;
    public final int position;


    public FileDeleteClickListener(ExerciseActivity exerciseActivity, File file, int position) {

        this.activity = exerciseActivity;
        this.file = file;
        this.position = position;

    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        Objects.requireNonNull(activity);
        try {
            // A missing file leaves everything untouched, including the row.
            if (file.exists()) {
                // The boolean result is only logged; a failed delete still refreshes the row.
                boolean delete = file.delete();
                Log.d(ExerciseActivity.TAG, "onDeleteClicked: " + delete);
                activity.exerciseAdapter.notifyItemRangeChanged(position, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
