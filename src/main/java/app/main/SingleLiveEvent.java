package app.main;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

// Live data that hands each new value to a single observer only once
public class SingleLiveEvent<T> extends MediatorLiveData<T> {
    /**
     * Set for each new value and cleared by the first wrapper that delivers it.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // Each observer gets its own wrapper, but all wrappers share one flag, so only one of them
        // receives each value.
        if (hasActiveObservers()) Log.w("SingleMediatorLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        super.observe(owner, new OneTimeObserver(this, observer));
    }

    @Override
    public void setValue(T t) {
        // Must be set before super.setValue so the flag is already true when the observers run.
        pending.set(true);
        super.setValue(t);
    }
}
