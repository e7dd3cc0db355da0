/* Stand-in for Google Mobile Ads' OnInitializationCompleteListener (obfuscated name
 * c.e.b.b.a.v.c_2): a(status) is onInitializationComplete. */
package c.e.b.b.a.v;

public interface c_2 {
    void a(b_2 status);
}
