package app.listeners;

import androidx.lifecycle.Observer;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.PDFViewActivity;

import java.util.Objects;

/**
 * On true, calls a() on the current native ad and empties the placeholder. False does nothing.
 */
public final class PdfClearObserver implements Observer {
    public final PDFViewActivity activity;

    public PdfClearObserver(PDFViewActivity pDFViewActivity) {
        this.activity = pDFViewActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PDFViewActivity pDFViewActivity = this.activity;
        Boolean bool = (Boolean) obj;
        Objects.requireNonNull(pDFViewActivity);
        if (bool) {
            c.e.b.b.a.z.c_2 nativeAd = pDFViewActivity.adView;
            // No ad may have loaded yet, so a null field is skipped.
            if (nativeAd != null) {
                nativeAd.a();
            }
            pDFViewActivity.adPlaceholder.removeAllViews();
        }
    }
}
