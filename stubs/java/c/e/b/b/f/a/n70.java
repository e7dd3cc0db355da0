/* Stand-in for a Google Mobile Ads internal (obfuscated name c.e.b.b.f.a.n70): wraps the app's
 * OnNativeAdLoadedListener; a(ad) hands it a loaded ad. */
package c.e.b.b.f.a;

public final class n70 {
    public final c.e.b.b.a.z.c_2.c_3 a;

    public n70(c.e.b.b.a.z.c_2.c_3 listener) {
        this.a = listener;
    }

    public void a(l70 ad) {
        a.a(ad);
    }
}
