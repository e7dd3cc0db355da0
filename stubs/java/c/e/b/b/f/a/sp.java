/* Stand-in for a Google Mobile Ads internal (obfuscated name c.e.b.b.f.a.sp): the ad client
 * factory that np uses to make an AdLoader builder. */
package c.e.b.b.f.a;

public final class sp {
}
