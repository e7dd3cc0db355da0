/*
 * Handles the PDF options popup: "report" opens a ReportDialogFragment describing the page being
 * read, and "landscape" flips the requested screen orientation. Every item, matched or not, is
 * reported as consumed.
 */
package app.listeners;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentManager;

import app.main.ReportDialogFragment;

import com.lorvavik.rsaggarwalclass6mathssolution.R;
import com.lorvavik.rsaggarwalclass6mathssolution.activity.PDFViewActivity;

public final class PdfReportMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final PDFViewActivity activity;

    public PdfReportMenuListener(PDFViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.report) {
            // The +1 turns activity.currentPage into the page number passed to the dialog; for
            // example, 4 is reported as 5.
            ReportDialogFragment reportDialogFragment = new ReportDialogFragment(
                    activity.currentPage + 1,
                    activity.exerciseName,
                    activity.chapterName,
                    activity.currentClass
            );
            final FragmentManager fm = activity.getSupportFragmentManager();
            reportDialogFragment.show(fm, "report dialog");
            // While the report dialog opens, the native ad is destroyed and its view removed from
            // the placeholder.
            if (activity.nativeAd != null) {
                activity.nativeAd.destroy();
                activity.adPlaceholder.removeAllViews();
            }
        } else if (item.getItemId() == R.id.landscape) {
            // Requesting a fixed orientation locks it, so after this choice the sensor no longer
            // rotates the screen.
            int orientation = activity.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
        return true;
    }
}
