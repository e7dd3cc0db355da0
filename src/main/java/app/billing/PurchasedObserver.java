package app.billing;

import android.util.Log;

import b.p.p;
import b.p.r;
import b.p.s;

public final class PurchasedObserver implements s {
    public final p liveData;

    public PurchasedObserver(p liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void a(Object obj) {
        r liveData = this.liveData;
        Boolean bool = (Boolean) obj;
        Log.d("BillingDataSource", "isPurchased: " + bool);
        // Only true is forwarded, so this observer never turns the value back to false; a null
        // value throws on unboxing.
        if (bool) {
            liveData.k(Boolean.TRUE);
        }
    }
}
