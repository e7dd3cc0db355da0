/* Stand-in for RxJava 3's Completable (obfuscated name d.a.a.b.a_2): a Completable that hands every
 * observer on to the real io.reactivex.rxjava3 Completable it wraps. */
package d.a.a.b;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;

public class a_2 extends Completable {
    public final Completable source;

    public a_2(Completable source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }

    /** subscribeOn */
    public a_2 e(Scheduler scheduler) {
        return new a_2(subscribeOn(scheduler));
    }

    /** observeOn */
    public a_2 a(Scheduler scheduler) {
        return new a_2(observeOn(scheduler));
    }

    /** subscribe(onComplete) */
    public Disposable b(Action onComplete) {
        return subscribe(onComplete);
    }

    /** subscribe(observer) */
    public void c(CompletableObserver observer) {
        subscribe(observer);
    }
}
