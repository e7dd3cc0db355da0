/* Stand-in for a Google Mobile Ads internal (obfuscated name c.e.b.b.f.a.xt): the SDK's flags.
 * i3 is "initialization functionality enabled", on here; a(context) loads the flags, which here
 * are fixed. */
package c.e.b.b.f.a;

import android.content.Context;

public final class xt {
    public static final pt<Boolean> i3 = new pt<>(true);

    public static void a(Context context) {
    }
}
