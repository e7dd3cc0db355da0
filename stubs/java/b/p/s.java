/* Stand-in for androidx.lifecycle's Observer (obfuscated name b.p.s): a(value) is onChanged. */
package b.p;

import androidx.lifecycle.Observer;

public interface s<T> extends Observer<T> {
    void a(Object value);

    @Override
    default void onChanged(T t) {
        a(t);
    }
}
