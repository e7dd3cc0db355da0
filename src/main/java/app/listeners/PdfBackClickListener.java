/*
 * Sends a click on the PDF viewer's back control through the OnBackPressedDispatcher, so any
 * registered back callbacks run first.
 */
package app.listeners;

import android.view.View;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.PDFViewActivity;

public final class PdfBackClickListener implements View.OnClickListener {
    public final PDFViewActivity activity;

    public PdfBackClickListener(PDFViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
