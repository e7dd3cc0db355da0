/* Stand-in for Google Mobile Ads' AdView, the banner view (see c.e.b.b.a.i_2, its BaseAdView).
 * Inflated from layouts; its ads:adSize and ads:adUnitId attributes are not read. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public final class AdView extends c.e.b.b.a.i_2 {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
