/* Stand-in for Google Mobile Ads' AdListener (obfuscated name c.e.b.b.a.c_2): the app's ad
 * listeners extend it and override the callbacks they want; every callback does nothing here. */
package c.e.b.b.a;

public abstract class c_2 {
    /** onAdClosed */
    public void b() {
    }

    /** onAdFailedToLoad */
    public void c(k error) {
    }

    /** onAdLoaded */
    public void e() {
    }

    /** onAdOpened */
    public void g() {
    }

    /** onAdClicked */
    public void w() {
    }
}
