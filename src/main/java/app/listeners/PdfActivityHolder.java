package app.listeners;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.PDFViewActivity;

// This class will be used to hold reference to the PDFViewActivity
public final class PdfActivityHolder {
    /**
     * The field is final, so the held activity cannot be replaced after construction.
     */
    public final PDFViewActivity activity;

    public PdfActivityHolder(PDFViewActivity activity) {
        this.activity = activity;
    }
}
