/*
 * Handles the acknowledgement result for one Purchase. Only when result.a is 0 does it post the
 * purchase, set each string from purchase.d() to SKU_STATE_PURCHASED_AND_ACKNOWLEDGED in the
 * shared BillingDataSource, and then post that same collection. Any other result is dropped
 * without a log line.
 */
package app.billing;

import android.util.Log;

import c.a.a.a.f_2;

import com.android.billingclient.api.Purchase;
import com.lorvavik.rsaggarwalclass6mathssolution.billing.BillingDataSource;

import java.util.Iterator;

public final class AcknowledgeHandler implements c.a.a.a.AcknowledgePurchaseResponseListener {
    public final BillingDataSource billingDataSource;

    public final Purchase purchase;

    public AcknowledgeHandler(BillingDataSource billingDataSource, Purchase purchase) {
        this.billingDataSource = billingDataSource;
        this.purchase = purchase;
    }

    public final void handleAcknowledgeResult(f_2 result) {
        BillingDataSource billingDataSource = this.billingDataSource;
        Purchase purchase = this.purchase;
        if (result.a == 0) {
            billingDataSource.purchaseLiveData.postValue(purchase);
            Log.d("BillingDataSource", "processPurchaseList: Acknowledged");
            Iterator<String> it = purchase.d().iterator();
            while (it.hasNext()) {
                String str = it.next();
                billingDataSource.setSkuState(str, BillingDataSource.SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED);
            }
            // Posted after the per-sku states are set, so observers of this collection see states
            // that are already updated.
            billingDataSource.purchasedSkusLiveData.postValue(purchase.d());
        }
    }
}
