/*
 * Native ad load listener for PDFViewActivity that builds a NativeAdView from a layout, fills its
 * asset views from the ad and puts it into the activity's placeholder. An ad that arrives while
 * the activity is destroyed, finishing or changing configuration gets a() called on it and is not
 * shown. Otherwise a() is called on the previously held ad, the new one is stored, and each
 * optional asset is shown or hidden depending on whether the ad supplies it.
 */
package app.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import c.e.b.b.f.a.l70;

import com.lorvavik.rsaggarwalclass6mathssolution.R;
import com.lorvavik.rsaggarwalclass6mathssolution.activity.PDFViewActivity;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

public final class PdfNativeAdLoadedListener implements c.e.b.b.a.z.c_2.c_3 {
    public final PDFViewActivity activity;

    public PdfNativeAdLoadedListener(PDFViewActivity pDFViewActivity) {
        this.activity = pDFViewActivity;
    }

    @Override
    public final void a(c.e.b.b.a.z.c_2 nativeAd) {
        // All three checks must pass; for example, an ad delivered while the activity is being
        // recreated for a configuration change is discarded.
        if (!activity.isDestroyed() && !activity.isFinishing() && !activity.isChangingConfigurations()) {
            c.e.b.b.a.z.c_2 previousAd = activity.nativeAd;
            if (previousAd != null) {
                previousAd.a();
            }
            activity.nativeAd = nativeAd;
            // Inflating with a null root returns the layout unattached, so it can be added to the
            // placeholder below.
            NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad_container_admob, null);
            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
            nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
            nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
            nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
            nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
            View headlineView = nativeAdView.getHeadlineView();
            // Each requireNonNull fails fast with NullPointerException if the layout lacks the
            // matching id.
            Objects.requireNonNull(headlineView);
            ((TextView) headlineView).setText(nativeAd.d());
            // A missing call to action is made INVISIBLE, so it keeps its space in the layout.
            if (nativeAd.c() == null) {
                View callToActionView = nativeAdView.getCallToActionView();
                Objects.requireNonNull(callToActionView);
                callToActionView.setVisibility(View.INVISIBLE);
            } else {
                View callToActionView2 = nativeAdView.getCallToActionView();
                Objects.requireNonNull(callToActionView2);
                callToActionView2.setVisibility(View.VISIBLE);
                ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.c());
            }
            // The cast assumes the ad's concrete type is l70; any other type throws
            // ClassCastException.
            l70 adImpl = (l70) nativeAd;
            // The icon uses GONE rather than INVISIBLE, so a missing icon frees its space.
            if (adImpl.c_5 == null) {
                View iconView = nativeAdView.getIconView();
                Objects.requireNonNull(iconView);
                iconView.setVisibility(View.GONE);
            } else {
                View iconView2 = nativeAdView.getIconView();
                Objects.requireNonNull(iconView2);
                ((ImageView) iconView2).setImageDrawable(adImpl.c_5.b);
                nativeAdView.getIconView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.e() == null) {
                View starRatingView = nativeAdView.getStarRatingView();
                Objects.requireNonNull(starRatingView);
                starRatingView.setVisibility(View.INVISIBLE);
            } else {
                View starRatingView2 = nativeAdView.getStarRatingView();
                Objects.requireNonNull(starRatingView2);
                ((RatingBar) starRatingView2).setRating(nativeAd.e().floatValue());
                nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.b() == null) {
                View bodyView = nativeAdView.getBodyView();
                Objects.requireNonNull(bodyView);
                bodyView.setVisibility(View.INVISIBLE);
            } else {
                View bodyView2 = nativeAdView.getBodyView();
                Objects.requireNonNull(bodyView2);
                ((TextView) bodyView2).setText(nativeAd.b());
                nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            }
            // The ad is attached to the view only after every asset view has been registered and
            // filled.
            nativeAdView.setNativeAd(nativeAd);
            // Clearing first leaves exactly one ad view in the placeholder.
            activity.adPlaceholder.removeAllViews();
            activity.adPlaceholder.addView(nativeAdView);
            return;
        }
        // Reached only when one of the guard checks fails.
        nativeAd.a();
    }
}
