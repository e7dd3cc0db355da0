package app.main;

import b.p.s;

// Passes a value on only when the event still has one pending
public final class OneTimeObserver implements s {
    public final SingleLiveEvent event;
    public final s observer;

    public OneTimeObserver(SingleLiveEvent event, s observer) {
        this.event = event;
        this.observer = observer;
    }

    @Override
    public final void a(Object obj) {
        SingleLiveEvent liveEvent = this.event;
        s observer = this.observer;
        // compareAndSet clears the shared flag in one step. Only the first wrapper that sees a
        // value passes it on.
        if (liveEvent.pending.compareAndSet(true, false)) {
            observer.a(obj);
        }
    }
}
