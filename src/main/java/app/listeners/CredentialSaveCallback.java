/*
 * Handles an emitted AppCred. When it carries a key, the key is written under "password" into the
 * preferences held by the given SecurePrefs. When the key is null, a long custom toast tells the
 * user the data could not be fetched. The cast on entry means any other emitted type fails with
 * ClassCastException.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.main.SecurePrefs;

import com.lorvavik.rsaggarwalclass6mathssolution.R;
import com.lorvavik.rsaggarwalclass6mathssolution.activity.MainActivity;
import com.lorvavik.rsaggarwalclass6mathssolution.models.AppCred;

import io.reactivex.rxjava3.functions.Consumer;

public final class CredentialSaveCallback implements Consumer {
    public final MainActivity activity;
    public final SecurePrefs prefsHolder;

    public CredentialSaveCallback(MainActivity activity, SecurePrefs prefsHolder) {
        this.activity = activity;
        this.prefsHolder = prefsHolder;
    }

    @Override
    public void accept(Object o) {
        AppCred appCred = (AppCred) o;
        if (appCred.getKey() != null) {
            String key = appCred.getKey();
            // apply() updates the in-memory map at once and writes to disk in the background, so
            // this callback does not block on I/O.
            SharedPreferences.Editor editor = prefsHolder.preferences.edit();
            editor.putString("password", key);
            editor.apply();
        } else {
            final View layout = activity.getLayoutInflater()
                    .inflate(R.layout.custom_toast, activity.findViewById(R.id.custom_toast_container));
            final TextView text = layout.findViewById(R.id.text);
            text.setText("Cannot get data! Try after sometimes.");
            final Toast toast = new Toast(activity);
            toast.setDuration(Toast.LENGTH_LONG);
            // The toast sits at the bottom of the screen, lifted 200 pixels above the edge.
            toast.setGravity(Gravity.BOTTOM, 0, 200);
            toast.setView(layout);
            toast.show();
        }
    }
}
