package app.listeners;

import android.content.SharedPreferences;
import android.util.Log;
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

/**
 * Stores a received key as the PDF password, or shows a toast when none arrived.
 */
public final class PasswordSaveConsumer implements Consumer {
    public final PDFViewActivity activity;

    public PasswordSaveConsumer(PDFViewActivity pDFViewActivity) {
        this.activity = pDFViewActivity;
    }

    @Override
    public final void accept(Object obj) {
        PDFViewActivity pDFViewActivity = this.activity;
        AppCred appCred = (AppCred) obj;
        Objects.requireNonNull(pDFViewActivity);
        // Logs only whether the key is present, never its value.
        Log.d(PDFViewActivity.TAG, "saveToPref: key " + (appCred.getKey() != null ? "received" : "missing"));
        if (appCred.getKey() != null) {
            SecurePrefs securePrefs = pDFViewActivity.secretPrefs;
            String key = appCred.getKey();
            // apply() writes in the background. The in-memory password is set straight after, so
            // the screen does not wait for the write.
            SharedPreferences.Editor editor = securePrefs.preferences.edit();
            editor.putString("password", key);
            editor.apply();
            pDFViewActivity.password = appCred.getKey();
            return;
        }
        // With no key, the preferences and the current password stay unchanged, and only this
        // message appears.
        View inflate = pDFViewActivity.getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup) pDFViewActivity.findViewById(R.id.custom_toast_container));
        ((TextView) inflate.findViewById(R.id.text)).setText("Cannot get data! Try after sometimes.");
        Toast toast = new Toast(pDFViewActivity);
        // Duration 1 is the long toast. Gravity 80 is the bottom edge, lifted by 200 pixels.
        toast.setDuration(1);
        toast.setGravity(80, 0, 200);
        toast.setView(inflate);
        toast.show();
    }
}
