/*
 * Ends the consume flow that ConsumePurchaseListener starts for one Purchase. It removes the
 * purchase from pendingPurchases whatever the outcome, so a failed consume can be started again.
 * When result.a is 0 it posts purchase.d() as the entitlement, resets each of those strings to
 * SKU_STATE_UNPURCHASED, clears purchaseLiveData and posts the collection again. The purchaseToken
 * argument is not read.
 */
package app.billing;

import android.util.Log;

import app.util.StringHelper;

import c.a.a.a.f_2;

import com.android.billingclient.api.Purchase;
import com.lorvavik.rsaggarwalclass6mathssolution.billing.BillingDataSource;

import java.util.Iterator;

public final class ConsumeResponseHandler implements c.a.a.a.ConsumeResponseListener {
    public final BillingDataSource billingDataSource;

    public final Purchase purchase;

    public ConsumeResponseHandler(BillingDataSource billingDataSource, Purchase purchase) {
        this.billingDataSource = billingDataSource;
        this.purchase = purchase;
    }

    public final void handleConsumeResult(f_2 result, String purchaseToken) {
        BillingDataSource billingDataSource = this.billingDataSource;
        Purchase purchase = this.purchase;
        billingDataSource.pendingPurchases.remove(purchase);
        if (result.a == 0) {
            Log.d("BillingDataSource", "Consumption successful. Delivering entitlement.");
            billingDataSource.entitlementLiveData.postValue(purchase.d());
            Iterator<String> it = purchase.d().iterator();
            while (it.hasNext()) {
                String str = it.next();
                // Consumed items return to SKU_STATE_UNPURCHASED instead of staying purchased.
                billingDataSource.setSkuState(str, BillingDataSource.SkuState.SKU_STATE_UNPURCHASED);
            }
            // Null clears the purchase that AcknowledgeHandler last posted to this shared field.
            billingDataSource.purchaseLiveData.postValue(null);
            billingDataSource.purchasedSkusLiveData.postValue(purchase.d());
        } else {
            StringBuilder newBuilder = StringHelper.newBuilder("Error while consuming: ");
            newBuilder.append(result.b);
            Log.e("BillingDataSource", newBuilder.toString());
        }
        Log.d("BillingDataSource", "End consumption flow.");
    }
}
