/* Stand-in for androidx.lifecycle's MutableLiveData (obfuscated name b.p.r), on MediatorLiveData so
   that b.p.p can add sources: k = setValue, l = postValue, f = observe, e = hasActiveObservers,
   h = the onActive hook for subclasses. */
package b.p;

import androidx.lifecycle.MediatorLiveData;

public class r<T> extends MediatorLiveData<T> {
    public r() {
    }

    public void k(T value) {
        setValue(value);
    }

    public void l(T value) {
        postValue(value);
    }

    public void f(k owner, s<? super T> observer) {
        observe(owner, observer);
    }

    public boolean e() {
        return hasActiveObservers();
    }

    public void h() {
    }

    @Override
    protected void onActive() {
        super.onActive();
        h();
    }
}
