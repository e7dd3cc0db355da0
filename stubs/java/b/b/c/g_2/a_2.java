/* Stand-in for androidx.appcompat's AlertDialog.Builder (obfuscated name b.b.c.g_2.a_2): field a holds
   the dialog parameters (the Builder's AlertController.AlertParams; appcompat's AlertController is not
   public, so the parameters the app sets are held in AlertParams below under the same field names),
   a() is create(): it hands them to a real AlertDialog.Builder. */
package b.b.c.g_2;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class a_2 {
    public final AlertParams a = new AlertParams();

    private final AlertDialog.Builder builder;

    public a_2(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public AlertDialog a() {
        return builder.setView(a.mView)
                .setPositiveButton(a.mPositiveButtonText, a.mPositiveButtonListener)
                .setNegativeButton(a.mNegativeButtonText, a.mNegativeButtonListener)
                .create();
    }

    public static class AlertParams {
        public View mView;

        public CharSequence mPositiveButtonText;

        public DialogInterface.OnClickListener mPositiveButtonListener;

        public CharSequence mNegativeButtonText;

        public DialogInterface.OnClickListener mNegativeButtonListener;
    }
}
