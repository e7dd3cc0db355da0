/* Stand-in for Google Mobile Ads' BaseAdView (obfuscated name c.e.b.b.a.i_2), the banner view:
 * b(request) loadAd reports onAdLoaded to the listener set by setAdListener, a() is destroy and
 * k the internal ad view helper whose ad manager (k.i) pauses and resumes the banner. */
package c.e.b.b.a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.e.b.b.f.a.de0;
import c.e.b.b.f.a.hs;
import c.e.b.b.f.a.pq;

public class i_2 extends FrameLayout {
    public final hs k = new hs();

    public i_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(c_2 listener) {
        k.a = listener;
    }

    /** loadAd: the placeholder banner loads at once; the listener set by then hears onAdLoaded. */
    public void b(e_2 request) {
        if (k.i == null) {
            k.i = new pq();
        }
        final pq manager = k.i;
        de0.a.post(() -> {
            // A banner destroyed before the load finished reports nothing.
            if (k.i == manager && k.a != null) {
                k.a.e();
            }
        });
    }

    /** destroy */
    public void a() {
        k.i = null;
        removeAllViews();
    }
}
