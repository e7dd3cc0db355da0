package app.listeners;

import android.util.Log;

import com.lorvavik.rsaggarwalclass6mathssolution.R;
import com.lorvavik.rsaggarwalclass6mathssolution.activity.MainActivity;

import app.main.PrefsUtil;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Error path for a chapter fetch. It clears the list and shows an error message chosen by whether
 * the device is online.
 */
public final class ChapterLoadErrorHandler implements Consumer {
    public final MainActivity activity;

    public ChapterLoadErrorHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        MainActivity mainActivity = this.activity;
        Throwable th2 = (Throwable) obj;
        Objects.requireNonNull(mainActivity);
        Log.d("AppUpdate", "updateChapters: " + th2.getMessage());
        // Empties the adapter so chapters from an earlier load do not stay visible under the error
        // text.
        mainActivity.adapter.setChapters(new ArrayList());
        // Offline gets the internet message, and an online failure is reported as no data.
        if (!PrefsUtil.isNetworkConnected(mainActivity)) {
            mainActivity.errorText.setText(R.string.internet_error);
        } else {
            mainActivity.errorText.setText(R.string.no_data);
        }
        mainActivity.progressBar.setVisibility(8);
        mainActivity.errorText.setVisibility(0);
    }
}
