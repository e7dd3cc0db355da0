/* Stand-in for a Google Mobile Ads internal (obfuscated name c.e.b.b.f.a.lo): wraps the app's
 * AdListener (field a). */
package c.e.b.b.f.a;

public final class lo {
    public final c.e.b.b.a.c_2 a;

    public lo(c.e.b.b.a.c_2 listener) {
        this.a = listener;
    }
}
