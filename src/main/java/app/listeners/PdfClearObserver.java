/*
 * Observer that, on true, calls a() on the activity's native ad if one is held and empties the ad
 * placeholder; false leaves both unchanged.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.PDFViewActivity;

import java.util.Objects;

public final class PdfClearObserver implements Observer {
    public final PDFViewActivity activity;

    public PdfClearObserver(PDFViewActivity pDFViewActivity) {
        this.activity = pDFViewActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        Objects.requireNonNull(activity);
        if (bool) {
            c.e.b.b.a.z.c_2 nativeAd = activity.nativeAd;
            if (nativeAd != null) {
                nativeAd.a();
            }
            // Removing all views also drops any NativeAdView that PdfNativeAdLoadedListener added.
            activity.adPlaceholder.removeAllViews();
        }
    }
}
