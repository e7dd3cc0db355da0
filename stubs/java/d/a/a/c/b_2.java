/* Stand-in for RxJava 3's CompositeDisposable (obfuscated name d.a.a.c.b_2): hands on to the real
 * CompositeDisposable, which is final. */
package d.a.a.c;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class b_2 {
    public final CompositeDisposable a = new CompositeDisposable();

    /** add */
    public boolean c(Disposable disposable) {
        return a.add(disposable);
    }

    /** dispose */
    public void d() {
        a.dispose();
    }
}
