package app.listeners;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.MainActivity;

public final class ErrorIgnorer implements d.a.a.d.b_2 {

    /**
     * Basically just an Error Ignorer
     */
    public static final ErrorIgnorer IGNORE_ERROR = new ErrorIgnorer();

    @Override
    public final void e(Object obj) {
        Throwable error = (Throwable) obj;
        int requestCode = MainActivity.DEFAULT_INT;
    }
}
