/* Stand-in for a Google Mobile Ads internal (obfuscated name c.e.b.b.f.a.de0): a is the
 * main-looper Handler the SDK posts its callbacks to. */
package c.e.b.b.f.a;

import android.os.Handler;
import android.os.Looper;

public final class de0 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
