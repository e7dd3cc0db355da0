/* Stand-in for Google Mobile Ads' InterstitialAd (obfuscated name c.e.b.b.a.x.a_2): a(...) loads
 * one placeholder interstitial and hands it to the callback on the main looper, b(callback) sets
 * the full-screen callback, d(activity) shows it: showed, then dismissed. */
package c.e.b.b.a.x;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import c.e.b.b.a.e_2;
import c.e.b.b.a.j;
import c.e.b.b.f.a.de0;

public class a_2 {
    public final String a;
    public j b;

    private a_2(String adUnitId) {
        this.a = adUnitId;
    }

    public static void a(Context context, String adUnitId, e_2 request, b_2 callback) {
        de0.a.post(() -> callback.b(new a_2(adUnitId)));
    }

    public void b(j callback) {
        this.b = callback;
    }

    /** show: there is no ad screen here, so it is shown and closed straight away. */
    public void d(Activity activity) {
        Log.i("Ads", "Showing placeholder interstitial " + a);
        de0.a.post(() -> {
            if (b != null) {
                b.c();
                b.a();
            }
        });
    }
}
