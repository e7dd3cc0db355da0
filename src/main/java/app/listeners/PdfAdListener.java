/*
 * Ad listener for PDFViewActivity that logs load failures with the error's b field and logs
 * successful loads under the activity's tag.
 */
package app.listeners;

import android.util.Log;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.PDFViewActivity;

import app.util.StringHelper;

public class PdfAdListener extends c.e.b.b.a.c_2 {

    /**
     * The activity argument is not stored.
     */
    public PdfAdListener(PDFViewActivity pDFViewActivity) {
    }

    @Override
    public void c(c.e.b.b.a.k adError) {
        Log.d(PDFViewActivity.TAG, StringHelper.newBuilder("onAdFailedToLoad: ").append(adError.b).toString());
    }

    @Override
    public void e() {
        Log.d(PDFViewActivity.TAG, "onAdLoaded: LOADED");
    }
}
