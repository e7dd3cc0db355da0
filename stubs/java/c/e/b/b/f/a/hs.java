/* Stand-in for Google Mobile Ads' internal banner helper (obfuscated name c.e.b.b.f.a.hs): a the
 * AdListener, i the ad manager, set once a load starts. */
package c.e.b.b.f.a;

public final class hs {
    public c.e.b.b.a.c_2 a;
    public pq i;
}
