/* Stand-in for Play Core's app update module (obfuscated name c.e.b.d.a.a.i_2): holds the
 * context the update manager is made for. */
package c.e.b.d.a.a;

import android.content.Context;

public final class i_2 {
    public final Context a;

    public i_2(Context context) {
        this.a = context;
    }
}
