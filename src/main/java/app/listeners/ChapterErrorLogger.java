/*
 * Shared stateless RxJava error consumer that logs the failure message of a chapter update under
 * the AppUpdate tag and does nothing else.
 */
package app.listeners;

import android.util.Log;

import app.util.StringHelper;

import io.reactivex.rxjava3.functions.Consumer;

public final class ChapterErrorLogger implements Consumer {
    public static final ChapterErrorLogger INSTANCE = new ChapterErrorLogger();

    @Override
    public final void accept(Object obj) {
        // The cast means any item that is not a Throwable fails with ClassCastException.
        Throwable error = (Throwable) obj;
        Log.d("AppUpdate", StringHelper.newBuilder("updateChapters: ").append(error.getMessage()).toString());
    }
}
