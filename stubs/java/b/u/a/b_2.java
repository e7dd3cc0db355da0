/* Stand-in for security-crypto's MasterKey (obfuscated b.u.a.b_2). Robolectric has no
 * AndroidKeyStore, so no key is made: the builder returns a plain MasterKey object. */
package b.u.a;

import android.content.Context;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class b_2 {

    /** KeyScheme */
    public enum b_3 {
        AES256_GCM
    }

    /** MasterKey.Builder: b(scheme) is setKeyScheme, a() is build. */
    public static final class a_2 {
        public a_2(Context context) {
        }

        public a_2 b(b_3 scheme) {
            return this;
        }

        public b_2 a() throws GeneralSecurityException, IOException {
            return new b_2();
        }
    }
}
