/* Stand-in for RxJava 3's Observable (obfuscated name d.a.a.b.i_2): an Observable that hands every
 * observer on to the real io.reactivex.rxjava3 Observable it wraps. */
package d.a.a.b;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public class i_2<T> extends Observable<T> {
    public final Observable<T> source;

    public i_2(Observable<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /** subscribe(observer) */
    public void e(Observer<? super T> observer) {
        subscribe(observer);
    }
}
