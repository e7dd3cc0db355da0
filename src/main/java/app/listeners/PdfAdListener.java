package app.listeners;

import android.util.Log;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.PDFViewActivity;

import app.util.StringHelper;

/**
 * Logs ad load success and failure under the PDF tag. The activity argument is not kept.
 */
public class PdfAdListener extends c.e.b.b.a.c_2 {

    public PdfAdListener(PDFViewActivity pDFViewActivity) {
    }

    @Override
    public void c(c.e.b.b.a.k kVar) {
        String str = PDFViewActivity.TAG;
        Log.d(PDFViewActivity.TAG, StringHelper.newBuilder("onAdFailedToLoad: ").append(kVar.b).toString());
    }

    @Override
    public void e() {
        String str = PDFViewActivity.TAG;
        Log.d(PDFViewActivity.TAG, "onAdLoaded: LOADED");
    }
}
