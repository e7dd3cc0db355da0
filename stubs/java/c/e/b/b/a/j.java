/* Stand-in for Google Mobile Ads' FullScreenContentCallback (obfuscated name c.e.b.b.a.j):
 * a() onAdDismissedFullScreenContent, b(error) onAdFailedToShowFullScreenContent, c()
 * onAdShowedFullScreenContent; all do nothing unless overridden. */
package c.e.b.b.a;

public abstract class j {
    public void a() {
    }

    public void b(a_2 error) {
    }

    public void c() {
    }
}
