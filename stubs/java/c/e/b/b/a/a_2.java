/* Stand-in for Google Mobile Ads' AdError (obfuscated name c.e.b.b.a.a_2): field b is the
 * message. */
package c.e.b.b.a;

public class a_2 {
    public final String b;

    public a_2(String message) {
        this.b = message;
    }
}
