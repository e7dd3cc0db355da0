/* Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (obfuscated name
 * c.e.b.b.a.x.b_2): b(ad) onAdLoaded, a(error) onAdFailedToLoad. */
package c.e.b.b.a.x;

import c.e.b.b.a.k;

public abstract class b_2 {
    public void b(Object ad) {
    }

    public void a(k error) {
    }
}
