/* Stand-in for RxJava 3's LambdaObserver (obfuscated name d.a.a.e.d.c_2): hands on to the real one,
 * which is final. */
package d.a.a.e.d;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public class c_2<T> implements Observer<T>, Disposable {
    public final LambdaObserver<T> a;

    public c_2(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete,
               Consumer<? super Disposable> onSubscribe) {
        a = new LambdaObserver<>(onNext, onError, onComplete, onSubscribe);
    }

    @Override
    public void onSubscribe(Disposable d) {
        a.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        a.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        a.onError(e);
    }

    @Override
    public void onComplete() {
        a.onComplete();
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
