/* Stand-in for a Google Mobile Ads internal (obfuscated name c.e.b.b.f.a.pt): a flag with its
 * value. */
package c.e.b.b.f.a;

public final class pt<T> {
    public final T a;

    public pt(T value) {
        this.a = value;
    }
}
