package app.main;

import android.util.Log;

import b.p.p;
import b.p.s;

import java.util.concurrent.atomic.AtomicBoolean;

// Live data that hands each new value to a single observer only once
public class SingleLiveEvent<T> extends p<T> {
    /**
     * Set for each new value and cleared by the first wrapper that delivers it.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void f(b.p.k owner, s<? super T> observer) {
        // Each observer gets its own wrapper, but all wrappers share one flag, so only one of them
        // receives each value.
        if (e()) Log.w("SingleMediatorLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        super.f(owner, new OneTimeObserver(this, observer));
    }

    @Override
    public void k(T t) {
        // Must be set before super.k so the flag is already true when the observers run.
        pending.set(true);
        super.k(t);
    }
}
