/* Stand-in for a Google Mobile Ads internal (obfuscated name c.e.b.b.f.a.ks): the callback the
 * settings manager calls when initialization is done; a() tells the manager's waiting
 * listeners. */
package c.e.b.b.f.a;

public final class ks {
    public final ls a;

    public ks(ls manager) {
        this.a = manager;
    }

    public void a() {
        a.initialized();
    }
}
