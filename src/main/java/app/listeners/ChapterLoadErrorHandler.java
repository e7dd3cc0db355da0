/*
 * Error consumer for the chapter fetch in MainActivity: it logs the failure, empties the chapter
 * list and swaps the progress bar for an error message whose text depends on connectivity.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.lorvavik.rsaggarwalclass6mathssolution.R;
import com.lorvavik.rsaggarwalclass6mathssolution.activity.MainActivity;

import app.main.PrefsUtil;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Objects;

public final class ChapterLoadErrorHandler implements Consumer {
    public final MainActivity activity;

    public ChapterLoadErrorHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        Objects.requireNonNull(activity);
        Log.d("AppUpdate", "updateChapters: " + error.getMessage());
        // Passing an empty list clears any chapters shown before, so stale items do not sit beside
        // the error text.
        activity.adapter.setChapters(new ArrayList());
        // With no network the internet-error string is shown; otherwise the no-data string is
        // shown.
        if (!PrefsUtil.isNetworkConnected(activity)) {
            activity.errorText.setText(R.string.internet_error);
        } else {
            activity.errorText.setText(R.string.no_data);
        }
        activity.progressBar.setVisibility(View.GONE);
        activity.errorText.setVisibility(View.VISIBLE);
    }
}
