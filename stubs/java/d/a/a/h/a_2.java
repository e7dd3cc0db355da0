/* Stand-in for RxJava 3's PublishSubject (obfuscated name d.a.a.h.a_2): an Observable (d.a.a.b.i_2)
 * and an Observer at once, handing both sides on to a real PublishSubject. */
package d.a.a.h;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class a_2<T> extends d.a.a.b.i_2<T> implements Observer<T> {
    public final PublishSubject<T> subject;

    public a_2() {
        this(PublishSubject.create());
    }

    private a_2(PublishSubject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        subject.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }
}
