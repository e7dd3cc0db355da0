/* Stand-in for a Google Mobile Ads internal (obfuscated name c.e.b.b.f.a.to): turns an ad request
 * into the parcel a loader takes; a is its singleton. The request is used as it is. */
package c.e.b.b.f.a;

import android.content.Context;

public final class to {
    public static final to a = new to();

    public fs a(Context context, fs request) {
        return request;
    }
}
