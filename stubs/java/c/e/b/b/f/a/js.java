/* Stand-in for a Google Mobile Ads internal (obfuscated name c.e.b.b.f.a.js): the
 * InitializationStatus that MobileAds reports, made for the settings manager a. */
package c.e.b.b.f.a;

public final class js implements c.e.b.b.a.v.b_2 {
    public final ls a;

    public js(ls manager) {
        this.a = manager;
    }
}
