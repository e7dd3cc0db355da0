package app.listeners;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.MainActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorIgnorer implements Consumer {

    /**
     * Basically just an Error Ignorer
     */
    public static final ErrorIgnorer IGNORE_ERROR = new ErrorIgnorer();

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        int requestCode = MainActivity.DEFAULT_INT;
    }
}
