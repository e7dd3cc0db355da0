/* Stand-in for a Google Mobile Ads internal (obfuscated name c.e.b.b.f.a.ts): the empty AdLoader
 * builder used when building fails; a loader built from it has no listeners to tell. */
package c.e.b.b.f.a;

public final class ts extends lq {
    public ts() {
        super(null);
    }
}
