package app.listeners;

import android.util.Log;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.PDFViewActivity;

// This class will be used to hold reference to the PDFViewActivity
public final class PdfActivityHolder implements c.d.a.a.i.g_2 {
    /**
     * The field is final, so the held activity cannot be replaced after construction.
     */
    public final PDFViewActivity activity;

    public PdfActivityHolder(PDFViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int page, Throwable t) {
        Log.e(PDFViewActivity.TAG, "Cannot load page " + page, t);
    }
}
