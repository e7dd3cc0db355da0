/* Stand-in for Play Core's in-app update component holder (obfuscated name c.e.b.c.a_2): a is
 * the shared update component; J0(module, type) checks that a module was given. */
package c.e.b.c;

public final class a_2 {
    public static c.e.b.d.a.a.d_2 a;

    public static <T> T J0(T module, Class<T> type) {
        if (module == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
        return module;
    }
}
