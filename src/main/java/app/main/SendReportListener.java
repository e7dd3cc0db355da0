/*
 * Handles the Send button of ReportDialogFragment: it reads the two inputs, refuses nearly empty
 * reports by marking both fields with errors, and otherwise opens an email chooser whose subject
 * and body carry the fragment's class, file, chapter and page details.
 */
package app.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.lorvavik.rsaggarwalclass6mathssolution.R;

public final class SendReportListener implements DialogInterface.OnClickListener {
    public final ReportDialogFragment fragment;

    public SendReportListener(ReportDialogFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String questionText = fragment.questionNoInput.getText().toString();
        String message = fragment.messageInput.getText().toString();
        // Sending stops only when both are short: for example question "7" (1 character) with
        // message "typo" (4 characters) is blocked.
        if (questionText.length() <= 1 && message.length() <= 5) {
            fragment.questionNoInput.setError("You must Enter a valid Question No");
            fragment.messageInput.setError("Message Body cannot be Empty");
            Log.d("pdfName", fragment.pdfName);
            return;
        }
        Intent emailIntent = new Intent("android.intent.action.SENDTO");
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@reports.example"});
        // With class "6" and file "Ex1" the subject reads as the app name followed by ", Class: 6
        // Ex1".
        emailIntent.putExtra("android.intent.extra.SUBJECT",
                fragment.getResources().getText(R.string.app_name) +
                        ", Class: " + fragment.className + " "
                        + fragment.pdfName);
        emailIntent.putExtra("android.intent.extra.TEXT",
                "Chapter: " + fragment.chapterName + "\nPage No: "
                        + fragment.pageNo + "\n Question No: " + questionText
                        + "\n Message: " + message);
        Intent chooser = Intent.createChooser(emailIntent, "Choose an Email client :");
        // The host is the activity the fragment is attached to; a detached fragment throws here
        // instead of starting the chooser.
        Object host = fragment.getHost();
        if (host == null) throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
        Context context = (Context) host;
        context.startActivity(chooser, null);
    }
}
