/* Stand-in for a Google Mobile Ads internal (obfuscated name c.e.b.b.f.a.h40): the mediation
 * adapter creator handed to the SDK. */
package c.e.b.b.f.a;

public final class h40 {
}
