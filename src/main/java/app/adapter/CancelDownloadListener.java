/*
 * Cancels the running download through the shared DownloadManager, then clears the stored
 * DOWNLOAD_KEY_NAME and redraws every exercise row.
 */
package app.adapter;

import android.util.Log;
import android.view.View;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.ExerciseActivity;

import app.download.DownloadManager;
import app.main.PrefsUtil;

import java.util.Objects;

public final class CancelDownloadListener implements View.OnClickListener{

    public final ExerciseAdapter adapter;

    public CancelDownloadListener(ExerciseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        ExerciseActivity activity = (ExerciseActivity) adapter.host;
        Objects.requireNonNull(activity);
        Log.d(ExerciseActivity.TAG, "onCancelClicked: ");
        DownloadManager.getInstance().cancelDownload();
        // Every exercise file name ends in .pdf, so the emptied key matches no row and each row
        // hides its progress widgets on the redraw below.
        PrefsUtil.putPrefString("DOWNLOAD_KEY_NAME", "", activity);
        activity.exerciseAdapter.notifyDataSetChanged();
    }
}
