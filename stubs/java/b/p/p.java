/* Stand-in for androidx.lifecycle's MediatorLiveData (obfuscated name b.p.p): m = addSource. */
package b.p;

import androidx.lifecycle.LiveData;

public class p<T> extends r<T> {
    public <S> void m(LiveData<S> source, s<? super S> observer) {
        addSource(source, observer);
    }
}
