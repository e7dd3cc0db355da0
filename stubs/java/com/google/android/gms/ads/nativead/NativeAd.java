/* Stand-in for Google Mobile Ads' NativeAd under its real name: the obfuscated NativeAd
 * c.e.b.b.a.z.c_2 with the public getters, so both names are one type. The ad an AdLoader hands
 * out is a c.e.b.b.f.a.l70, which extends this class. */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd extends c.e.b.b.a.z.c_2 {
    public String getHeadline() {
        return d();
    }

    public String getBody() {
        return b();
    }

    public String getCallToAction() {
        return c();
    }

    public Double getStarRating() {
        return e();
    }

    /**
     * Real-named listener: it is also the obfuscated listener c_3, whose a(ad) hands the ad to
     * onNativeAdLoaded.
     */
    public interface OnNativeAdLoadedListener extends c.e.b.b.a.z.c_2.c_3 {
        void onNativeAdLoaded(NativeAd ad);

        @Override
        default void a(c.e.b.b.a.z.c_2 ad) {
            onNativeAdLoaded((NativeAd) ad);
        }
    }
}
