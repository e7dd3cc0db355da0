/* Stand-in for Google Mobile Ads' AdLoader internals (obfuscated name c.e.b.b.f.a.ss): e0(request)
 * loads one placeholder native ad and, on the main looper, hands it to the builder's native ad
 * listener and then reports onAdLoaded to its AdListener. */
package c.e.b.b.f.a;

import android.os.RemoteException;
import android.util.Log;

public final class ss {
    public final lq a;

    public ss(lq builder) {
        this.a = builder;
    }

    public void e0(fs request) throws RemoteException {
        Log.i("Ads", "Loading placeholder native ad for " + a.a);
        de0.a.post(() -> {
            if (a.b != null) {
                a.b.a(new l70());
            }
            if (a.c != null) {
                a.c.a.e();
            }
        });
    }
}
