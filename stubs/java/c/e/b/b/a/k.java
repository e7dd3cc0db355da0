/* Stand-in for Google Mobile Ads' LoadAdError (obfuscated name c.e.b.b.a.k): an AdError whose
 * field b is the message. */
package c.e.b.b.a;

public class k extends a_2 {
    public k(String message) {
        super(message);
    }
}
