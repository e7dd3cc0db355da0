/*
 * Builds the Send/Cancel dialog for reporting a problem on a given page, file, chapter and class.
 * onCreateDialog inflates the report layout, sets it and both buttons on dialog.a, and keeps the
 * two inputs in public fields that SendReportListener reads when Send is pressed.
 */
package app.main;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.lorvavik.rsaggarwalclass6mathssolution.R;
import com.google.android.material.textfield.TextInputLayout;

public class ReportDialogFragment extends AppCompatDialogFragment {
    public static final int DEFAULT_CODE = 0;

    public final String pdfName;
    public final int pageNo;
    public final String className;
    public final String chapterName;

    /**
     * Argument order is page, file name, chapter, class, unlike the field order; the three strings
     * can be swapped without a compile error.
     */
    public ReportDialogFragment(int pageNo, String pdfName, String chapterName, String className) {
        this.pageNo = pageNo;
        this.pdfName = pdfName;
        this.chapterName = chapterName;
        this.className = className;
    }

    /**
     * Null until onCreateDialog runs. They are set before the dialog is returned, so they are ready by the
     * time Send can be clicked.
     */
    public EditText questionNoInput, messageInput;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        b.b.c.g_2.a_2 dialog = new b.b.c.g_2.a_2(this.requireActivity());
        // Inflated with no parent, since the view is handed to the dialog instead of being added
        // to a container.
        View inflate = this.requireActivity().getLayoutInflater().inflate(R.layout.dialogue_report, null);

        TextInputLayout questionLayout = inflate.findViewById(R.id.question_no_wrapper);
        TextInputLayout messageLayout = inflate.findViewById(R.id.message_wrapper);
        questionLayout.setHint("Question No");
        messageLayout.setHint("Message");

        b.b.c.g_2.a_2.AlertParams controller = dialog.a;
        controller.mView = inflate;

        DismissListener dismissListener = DismissListener.INSTANCE;
        controller.mNegativeButtonText = "Cancel";
        controller.mNegativeButtonListener = dismissListener;

        SendReportListener reportListener = new SendReportListener(this);
        controller.mPositiveButtonText = "Send";
        controller.mPositiveButtonListener = reportListener;

        questionNoInput = inflate.findViewById(R.id.question_no);
        messageInput = inflate.findViewById(R.id.message);

        return dialog.a();
    }

}
