/*
 * Logs an emitted Throwable at debug level under PDFViewActivity.TAG with a "saveToPref:" prefix.
 * It holds no state, so one shared INSTANCE serves every caller.
 */
package app.listeners;

import android.util.Log;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.PDFViewActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogCallback implements Consumer {
    public static final ErrorLogCallback INSTANCE = new ErrorLogCallback();

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        Log.d(PDFViewActivity.TAG, "saveToPref: " + throwable.fillInStackTrace());
    }
}
