/*
 * Given a result and a list of Purchase objects, starts consumption of the first purchase whose
 * purchase.d() strings contain the target sku. It adds that purchase to
 * billingDataSource.pendingPurchases before calling consumeAsync, and ConsumeResponseHandler
 * removes it again, so a repeat request for the same purchase while one is still in flight returns
 * early. With no match, or a non-zero result.a, it only logs.
 */
package app.billing;

import android.util.Log;

import app.util.StringHelper;

import c.a.a.a.b_2;
import c.a.a.a.f_2;
import c.a.a.a.g_2;
import c.a.a.a.h_2;

import com.android.billingclient.api.Purchase;
import com.lorvavik.rsaggarwalclass6mathssolution.billing.BillingDataSource;

import java.util.Iterator;
import java.util.List;

public final class ConsumePurchaseListener implements h_2 {
    public final BillingDataSource billingDataSource;

    public final String sku;

    public ConsumePurchaseListener(BillingDataSource billingDataSource, String sku) {
        this.billingDataSource = billingDataSource;
        this.sku = sku;
    }

    @Override
    public final void a(f_2 result, List list) {
        BillingDataSource billingDataSource = this.billingDataSource;
        String sku = this.sku;
        if (result.a == 0) {
            // The labelled continue moves to the next purchase once its string iterator runs out
            // without matching sku; leaving the do-while means a match was found.
            purchases:
            for (Purchase purchase : (List<Purchase>) list) {
                Iterator<String> it2 = purchase.d().iterator();
                do {
                    if (!it2.hasNext()) {
                        continue purchases;
                    }
                } while (!it2.next().equals(sku));
                // Already being consumed, so a second consumeAsync is not started for it.
                if (billingDataSource.pendingPurchases.contains(purchase)) {
                    return;
                }
                billingDataSource.pendingPurchases.add(purchase);
                b_2 client = billingDataSource.billingClient;
                String token = purchase.c();
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                g_2 params = new g_2();
                params.a = token;
                ConsumeResponseHandler handler = new ConsumeResponseHandler(billingDataSource, purchase);
                client.consumeAsync(params, handler);
                // Only the first matching purchase is consumed; any later matches in the list are
                // left alone.
                return;
            }
        } else {
            StringBuilder newBuilder2 = StringHelper.newBuilder("Problem getting purchases: ");
            newBuilder2.append(result.a);
            newBuilder2.append(result.b);
            Log.e("BillingDataSource", newBuilder2.toString());
        }
        // Reached both when no purchase matched and after a non-zero result, so an error result
        // logs two lines.
        Log.e("BillingDataSource", "Unable to consume SKU: " + sku + " Sku not found.");
    }
}
