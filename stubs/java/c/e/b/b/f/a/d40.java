/* Stand-in for a Google Mobile Ads internal (obfuscated name c.e.b.b.f.a.d40): the mediation
 * adapters' starter, a its singleton. a(context, appId) starts the adapters; the only one here,
 * the Facebook adapter stand-in, needs no start. */
package c.e.b.b.f.a;

import android.content.Context;

public final class d40 {
    public static d40 a;

    public void a(Context context, String appId) {
    }
}
