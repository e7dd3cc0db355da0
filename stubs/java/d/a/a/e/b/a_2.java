/* Stand-in for RxJava 3's Functions (obfuscated name d.a.a.e.b.a_2): the shared callbacks. */
package d.a.a.e.b;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class a_2 {
    /** ON_ERROR_MISSING: reports the error as not handled. */
    public static final d.a.a.d.b_2<Throwable> d_4 = error -> RxJavaPlugins.onError(new OnErrorNotImplementedException(error));

    /** EMPTY_ACTION */
    public static final d.a.a.d.a_2 b = () -> {
    };

    /** emptyConsumer() */
    public static final d.a.a.d.b_2<Object> c = value -> {
    };

    private a_2() {
    }
}
