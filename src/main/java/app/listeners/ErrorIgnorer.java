/*
 * A shared RxJava Consumer that accepts any value and does nothing with it.
 */
package app.listeners;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorIgnorer implements Consumer {

    /**
     * Basically just an Error Ignorer
     */
    public static final ErrorIgnorer IGNORE_ERROR = new ErrorIgnorer();

    @Override
    public final void accept(Object obj) {
    }
}
