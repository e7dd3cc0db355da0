/* Stand-in for Google Mobile Ads' NativeAd (obfuscated name c.e.b.b.a.z.c_2): a() destroy, b()
 * getBody, c() getCallToAction, d() getHeadline, e() getStarRating; c_3 is its
 * OnNativeAdLoadedListener. The real-named com.google.android.gms.ads.nativead.NativeAd extends
 * this class, and its OnNativeAdLoadedListener extends c_3. */
package c.e.b.b.a.z;

public abstract class c_2 {
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract Double e();

    /** Real name of a(). */
    public void destroy() {
        a();
    }

    public interface c_3 {
        void a(c_2 ad);
    }
}
