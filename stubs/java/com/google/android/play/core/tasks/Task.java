/* Stand-in for Play Core's Task, here always complete with its result: a(executor, listener)
 * is addOnSuccessListener, which hands the result to the listener on that executor. */
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public final class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public Task<T> a(Executor executor, c.e.b.d.a.h.b_2 listener) {
        executor.execute(() -> listener.b(result));
        return this;
    }
}
