/*
 * Consumer that hands a DownloadHistory to the ExerciseActivity adapter and redraws only the row
 * at the position captured at construction.
 */
package app.listeners;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.ExerciseActivity;

import app.download.DownloadHistory;

import io.reactivex.rxjava3.functions.Consumer;

public final class DownloadStateConsumer implements Consumer {
    public final ExerciseActivity activity;

    public final int position;

    public DownloadStateConsumer(ExerciseActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void accept(Object obj) {
        DownloadHistory downloadHistory = (DownloadHistory)obj;
        // When the adapter has not been built yet, the state is dropped rather than stored.
        if (activity.exerciseAdapter != null) {
            activity.exerciseAdapter.downloadState = downloadHistory;
            // A range of length one refreshes only that row; for example, position 3 rebinds item
            // 3 alone.
            activity.exerciseAdapter.notifyItemRangeChanged(position, 1);
        }
    }
}
