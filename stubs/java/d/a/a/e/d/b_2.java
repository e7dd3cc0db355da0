/* Stand-in for RxJava 3's EmptyCompletableObserver (obfuscated name d.a.a.e.d.b_2): hands on to the
 * real one, which is final. */
package d.a.a.e.d;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.observers.EmptyCompletableObserver;

public class b_2 implements CompletableObserver, Disposable {
    public final EmptyCompletableObserver a = new EmptyCompletableObserver();

    @Override
    public void onSubscribe(Disposable d) {
        a.onSubscribe(d);
    }

    @Override
    public void onComplete() {
        a.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        a.onError(e);
    }

    @Override
    public void dispose() {
        a.dispose();
    }

    @Override
    public boolean isDisposed() {
        return a.isDisposed();
    }
}
