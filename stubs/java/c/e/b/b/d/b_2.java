/* Stand-in for GMS's ObjectWrapper (obfuscated name c.e.b.b.d.b_2): an IObjectWrapper holding
 * one object (field a). */
package c.e.b.b.d;

public final class b_2<T> extends a_2.a_3 {
    public final T a;

    public b_2(T object) {
        this.a = object;
    }
}
