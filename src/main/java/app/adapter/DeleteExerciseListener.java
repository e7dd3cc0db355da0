/*
 * Asks the user to confirm before deleting a downloaded exercise PDF from the app's private files
 * directory. This class only builds the confirmation dialog. On Yes, FileDeleteClickListener
 * receives the activity, the file and the row position; on No, a shared
 * ExerciseDialogClickListener instance takes over.
 */
package app.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.lorvavik.rsaggarwalclass6mathssolution.R;
import com.lorvavik.rsaggarwalclass6mathssolution.activity.ExerciseActivity;

import app.listeners.ExerciseDialogClickListener;
import app.listeners.FileDeleteClickListener;

import java.io.File;
import java.util.Objects;

public final class DeleteExerciseListener implements View.OnClickListener{

    public final ExerciseAdapter adapter;

    public final String fileName;

    /**
     * Adapter position of the row with the ad slot counted, as passed in by ExerciseAdapter,
     * handed on unchanged to the delete handler.
     */
    public final int pos;

    public DeleteExerciseListener(ExerciseAdapter adapter, String fileName, int pos) {
        this.adapter = adapter;
        this.fileName = fileName;
        this.pos = pos;
    }

    @Override
    public final void onClick(View view) {
        ExerciseActivity activity = (ExerciseActivity) adapter.host;
        Objects.requireNonNull(activity);
        File file = new File(activity.getFilesDir().getPath(), fileName);
        new AlertDialog.Builder(activity).setIcon(R.drawable.delete_alert).setTitle("Delete").setMessage("Are you sure ?")
                .setPositiveButton("Yes", new FileDeleteClickListener(activity, file, pos))
                .setNegativeButton("No", ExerciseDialogClickListener.INSTANCE).show();
    }
}
