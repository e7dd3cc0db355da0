/* Stand-in for RxJava 3's Flowable (obfuscated name d.a.a.b.c_2): a Flowable that hands every
 * subscriber on to the real io.reactivex.rxjava3 Flowable it wraps. */
package d.a.a.b;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import org.reactivestreams.Subscriber;

public class c_2<T> extends Flowable<T> {
    public final Flowable<T> source;

    public c_2(Flowable<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe(subscriber);
    }

    /** subscribeOn */
    public c_2<T> e(Scheduler scheduler) {
        return new c_2<>(subscribeOn(scheduler));
    }

    /** observeOn */
    public c_2<T> a(Scheduler scheduler) {
        return new c_2<>(observeOn(scheduler));
    }

    /** subscribe(onNext, onError, onComplete) */
    public Disposable b(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return subscribe(onNext, onError, onComplete);
    }
}
