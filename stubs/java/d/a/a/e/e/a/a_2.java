/* Stand-in for RxJava 3's CompletableFromCallable (obfuscated name d.a.a.e.e.a.a_2):
 * Completable.fromCallable as a d.a.a.b.a_2. */
package d.a.a.e.e.a;

import io.reactivex.rxjava3.core.Completable;

import java.util.concurrent.Callable;

public class a_2 extends d.a.a.b.a_2 {
    public a_2(Callable<?> callable) {
        super(Completable.fromCallable(callable));
    }
}
