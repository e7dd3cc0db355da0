/*
 * Consumer for the AppCred fetched in PDFViewActivity. A non-null key is written to the activity's
 * secretPrefs under "password" and cached on the activity; a null key leaves both untouched and
 * shows a custom long toast asking the user to retry later.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvavik.rsaggarwalclass6mathssolution.R;
import com.lorvavik.rsaggarwalclass6mathssolution.activity.PDFViewActivity;
import com.lorvavik.rsaggarwalclass6mathssolution.models.AppCred;

import app.main.SecurePrefs;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

public final class PasswordSaveConsumer implements Consumer {
    public final PDFViewActivity activity;

    public PasswordSaveConsumer(PDFViewActivity pDFViewActivity) {
        this.activity = pDFViewActivity;
    }

    @Override
    public final void accept(Object obj) {
        AppCred appCred = (AppCred) obj;
        Objects.requireNonNull(activity);
        // Only whether the key arrived is logged, never the key itself.
        Log.d(PDFViewActivity.TAG, "saveToPref: key " + (appCred.getKey() != null ? "received" : "missing"));
        if (appCred.getKey() != null) {
            SecurePrefs securePrefs = activity.secretPrefs;
            String key = appCred.getKey();
            SharedPreferences.Editor editor = securePrefs.preferences.edit();
            editor.putString("password", key);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the calling thread is not blocked.
            editor.apply();
            // The activity field then holds the same value that was just stored.
            activity.password = appCred.getKey();
            return;
        }
        // The toast view is inflated from custom_toast, with the container found in the activity
        // as root.
        View inflate = activity.getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup) activity.findViewById(R.id.custom_toast_container));
        ((TextView) inflate.findViewById(R.id.text)).setText("Cannot get data! Try after sometimes.");
        Toast toast = new Toast(activity);
        // A long toast at the bottom edge, lifted by 200 pixels.
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        toast.setView(inflate);
        toast.show();
    }
}
