/* Stand-in for Google Mobile Ads' AdLoader (obfuscated name c.e.b.b.a.d_2): a the request
 * parcel maker, b_4 the context, c_5 the loader that e0(request) starts a load on. */
package c.e.b.b.a;

import android.content.Context;

import c.e.b.b.f.a.ss;
import c.e.b.b.f.a.to;

public class d_2 {
    public final to a;
    public final Context b_4;
    public final ss c_5;

    public d_2(Context context, ss loader, to parcelMaker) {
        this.b_4 = context;
        this.c_5 = loader;
        this.a = parcelMaker;
    }
}
