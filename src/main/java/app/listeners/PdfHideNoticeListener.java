package app.listeners;

import android.view.View;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.PDFViewActivity;

// This is class will be responsible for hiding the header on click.
public final class PdfHideNoticeListener implements View.OnClickListener {
    public final PDFViewActivity activity;

    public PdfHideNoticeListener(PDFViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.headerShown = false;
        activity.topHeader.setVisibility(View.GONE);
    }
}
