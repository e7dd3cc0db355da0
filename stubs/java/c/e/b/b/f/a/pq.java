/* Stand-in for Google Mobile Ads' IAdManager (obfuscated name c.e.b.b.f.a.pq) of a banner:
 * d() pause, g() resume. */
package c.e.b.b.f.a;

import android.os.RemoteException;
import android.util.Log;

public final class pq {
    public void d() throws RemoteException {
        Log.d("Ads", "Banner paused.");
    }

    public void g() throws RemoteException {
        Log.d("Ads", "Banner resumed.");
    }
}
