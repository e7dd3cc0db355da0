/* Stand-in for security-crypto's EncryptedSharedPreferences (obfuscated b.u.a.a_2). Robolectric has
 * no AndroidKeyStore, so a(...) (create) returns the named private SharedPreferences file. */
package b.u.a;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class a_2 {

    /** PrefKeyEncryptionScheme */
    public enum b_2 {
        AES256_SIV
    }

    /** PrefValueEncryptionScheme */
    public enum c_2 {
        AES256_GCM
    }

    public static SharedPreferences a(Context context, String fileName, b.u.a.b_2 masterKey,
            b_2 keyScheme, c_2 valueScheme) throws GeneralSecurityException, IOException {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
