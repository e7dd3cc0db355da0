package app.main;

import androidx.lifecycle.Observer;

// Passes a value on only when the event still has one pending
public final class OneTimeObserver implements Observer {
    public final SingleLiveEvent event;
    public final Observer observer;

    public OneTimeObserver(SingleLiveEvent event, Observer observer) {
        this.event = event;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object obj) {
        // compareAndSet clears the shared flag in one step. Only the first wrapper that sees a
        // value passes it on.
        if (event.pending.compareAndSet(true, false)) {
            observer.onChanged(obj);
        }
    }
}
