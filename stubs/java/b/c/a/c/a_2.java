/* Stand-in for androidx.arch.core.util.Function (obfuscated name b.c.a.c.a_2). */
package b.c.a.c;

import androidx.arch.core.util.Function;

public interface a_2<I, O> extends Function<I, O> {
}
