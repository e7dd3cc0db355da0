/* Stand-in for RxJava 3's Consumer (obfuscated name d.a.a.d.b_2): a real Consumer whose accept is e. */
package d.a.a.d;

import io.reactivex.rxjava3.functions.Consumer;

public interface b_2<T> extends Consumer<T> {
    /** accept */
    void e(T t);

    @Override
    default void accept(T t) {
        e(t);
    }
}
