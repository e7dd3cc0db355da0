/* Stand-in for Google Mobile Ads' AdLoader.Builder internals (obfuscated name
 * c.e.b.b.f.a.lq): Z0 forNativeAd, k1 withAdListener, e2 withNativeAdOptions, b() build. */
package c.e.b.b.f.a;

import android.os.RemoteException;

public class lq {
    public final String a;
    public n70 b;
    public lo c;
    public cw d;

    public lq(String adUnitId) {
        this.a = adUnitId;
    }

    public void Z0(n70 listener) throws RemoteException {
        this.b = listener;
    }

    public void k1(lo listener) throws RemoteException {
        this.c = listener;
    }

    public void e2(cw options) throws RemoteException {
        this.d = options;
    }

    public ss b() throws RemoteException {
        return new ss(this);
    }
}
