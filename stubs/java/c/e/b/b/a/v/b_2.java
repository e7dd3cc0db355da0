/* Stand-in for Google Mobile Ads' InitializationStatus (obfuscated name c.e.b.b.a.v.b_2). */
package c.e.b.b.a.v;

public interface b_2 {
}
