/*
 * Opens the named preferences file through the b.u.a helpers with the AES256 constants shown, and
 * exposes the result in a public field.
 */
package app.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.IOException;
import java.security.GeneralSecurityException;

public class SecurePrefs {
    public SharedPreferences preferences;

    public SecurePrefs(Context context, String prefFile) {
        try {
            b.u.a.b_2.a_2 spec = new b.u.a.b_2.a_2(context);
            spec.b(b.u.a.b_2.b_3.AES256_GCM);
            // On IOException or GeneralSecurityException the error is only printed and preferences
            // stays null, so callers must check it before use.
            preferences = b.u.a.a_2.a(
                    context,
                    prefFile,
                    spec.a(),
                    b.u.a.a_2.b_2.AES256_SIV,
                    b.u.a.a_2.c_2.AES256_GCM
            );
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("MASTER_KEY", String.valueOf(e.getMessage()));
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
    }
}
