/*
 * LiveData of SkuDetails that asks its BillingDataSource to query sku details again when an
 * observer becomes active and the last refresh is too old. lastRefreshTime is shared state on the
 * data source and is stamped before querySkuDetails runs, so another activation soon after does
 * not start a second query even if the first has not finished.
 */
package app.billing;

import android.os.SystemClock;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.SkuDetails;
import com.lorvavik.rsaggarwalclass6mathssolution.billing.BillingDataSource;

public class SkuDetailsLiveData extends MutableLiveData<SkuDetails> {
    public final BillingDataSource billingDataSource;

    public SkuDetailsLiveData(BillingDataSource billingDataSource) {
        this.billingDataSource = billingDataSource;
    }

    @Override
    protected void onActive() {
        // elapsedRealtime counts from boot, including time asleep, so changes to the wall clock do
        // not affect the freshness check.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        BillingDataSource billingDataSource = this.billingDataSource;
        // Requery the SKU details once the last query is older than four hours
        if (elapsedRealtime - billingDataSource.lastRefreshTime > 14400000L) {
            billingDataSource.lastRefreshTime = SystemClock.elapsedRealtime();
            Log.v("BillingDataSource", "Skus not fresh, requerying");
            this.billingDataSource.querySkuDetails();
        }
    }
}
