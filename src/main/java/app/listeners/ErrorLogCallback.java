package app.listeners;

import android.util.Log;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.PDFViewActivity;

/**
 * Has no state, so one shared instance serves every caller.
 */
public final class ErrorLogCallback implements d.a.a.d.b_2 {
    public static final ErrorLogCallback instance = new ErrorLogCallback();

    @Override
    public void e(Object o) {
        // The argument must be a Throwable, or this cast throws.
        Throwable throwable = (Throwable) o;
        Log.d(PDFViewActivity.TAG, "saveToPref: " + throwable.fillInStackTrace());
    }
}
