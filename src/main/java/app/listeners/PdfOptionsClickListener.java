/*
 * Builds the PDF viewer's options popup on each click, anchored to the options button, and hands
 * item clicks to a new PdfReportMenuListener.
 */
package app.listeners;

import android.content.res.Configuration;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupMenu;

import com.lorvavik.rsaggarwalclass6mathssolution.R;
import com.lorvavik.rsaggarwalclass6mathssolution.activity.PDFViewActivity;

public final class PdfOptionsClickListener implements View.OnClickListener {
    public final PDFViewActivity activity;
    public final ImageButton optionsButton;

    public PdfOptionsClickListener(PDFViewActivity activity, ImageButton optionsButton) {
        this.activity = activity;
        this.optionsButton = optionsButton;
    }

    @Override
    public void onClick(View v) {
        // A new PopupMenu is built per click, so the orientation title below always matches the
        // current configuration.
        final PopupMenu popupMenu = new PopupMenu(activity, optionsButton);
        MenuInflater menuInflater = popupMenu.getMenuInflater();
        menuInflater.inflate(R.menu.activity_pdf_menu, popupMenu.getMenu());
        // The landscape item offers the opposite of the current orientation. In landscape it reads
        // "Portrait Mode"; any other value, including square or undefined, gives "Landscape Mode".
        final int currentUIMode = activity.getResources().getConfiguration().orientation;
        if (currentUIMode == Configuration.ORIENTATION_LANDSCAPE) {
            popupMenu.getMenu().findItem(R.id.landscape).setTitle("Portrait Mode");
        } else {
            popupMenu.getMenu().findItem(R.id.landscape).setTitle("Landscape Mode");
        }
        popupMenu.setOnMenuItemClickListener(new PdfReportMenuListener(activity));
        popupMenu.show();
    }
}
