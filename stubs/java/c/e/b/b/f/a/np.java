/* Stand-in for a Google Mobile Ads internal (obfuscated name c.e.b.b.f.a.np): the call that
 * makes an AdLoader builder for an ad unit; d(context, remote) runs it. */
package c.e.b.b.f.a;

import android.content.Context;

public final class np {
    public final String c;

    public np(sp factory, Context context, String adUnitId, h40 adapterCreator) {
        this.c = adUnitId;
    }

    public lq d(Context context, boolean remote) {
        return new lq(c);
    }
}
