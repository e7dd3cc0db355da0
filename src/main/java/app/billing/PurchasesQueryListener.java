/*
 * Handles a purchase list result: when result.a is 0 it passes the list, together with
 * billingDataSource.subscriptionSkus, to processPurchases; otherwise it logs result.b and stops.
 */
package app.billing;

import android.util.Log;

import app.util.StringHelper;

import c.a.a.a.f_2;
import c.a.a.a.h_2;

import com.lorvavik.rsaggarwalclass6mathssolution.billing.BillingDataSource;

import java.util.List;

public final class PurchasesQueryListener implements h_2 {
    public final BillingDataSource billingDataSource;

    public PurchasesQueryListener(BillingDataSource billingDataSource) {
        this.billingDataSource = billingDataSource;
    }

    @Override
    public final void a(f_2 result, List list) {
        BillingDataSource billingDataSource = this.billingDataSource;
        if (result.a != 0) {
            StringBuilder newBuilder = StringHelper.newBuilder("Problem getting purchases: ");
            newBuilder.append(result.b);
            Log.e("BillingDataSource", newBuilder.toString());
            // After a non-zero result the list is never processed, so the existing purchase state
            // stays as it was.
            return;
        }
        billingDataSource.processPurchases(list, billingDataSource.subscriptionSkus);
    }
}
