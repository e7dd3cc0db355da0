/*
 * Handles a purchase list result by updating the stored premium flags and expiring subscriptions
 * whose time has run out. A non-zero result.a is logged and ends the call. An empty list clears
 * the premium_user and premium_end_date preferences. Otherwise each string from purchase.d() is
 * compared with the first three subscriptionSkus entries, and expireSubscription is called when
 * the time since purchase.b() is past that entry's limit. subscriptionSkus must hold at least
 * three entries whenever a purchase is present, because get(0), get(1) and get(2) are each
 * evaluated for every string.
 */
package app.billing;

import android.content.Context;
import android.util.Log;

import app.main.PrefsUtil;
import app.util.StringHelper;

import c.a.a.a.f_2;
import c.a.a.a.h_2;

import com.android.billingclient.api.Purchase;
import com.lorvavik.rsaggarwalclass6mathssolution.billing.BillingDataSource;

import java.util.Iterator;
import java.util.List;

public final class SubscriptionExpiryChecker implements h_2 {
    public final BillingDataSource billingDataSource;

    public final Context context;

    public SubscriptionExpiryChecker(BillingDataSource billingDataSource, Context context) {
        this.billingDataSource = billingDataSource;
        this.context = context;
    }

    @Override
    public final void a(f_2 result, List list) {
        BillingDataSource billingDataSource = this.billingDataSource;
        Context context = this.context;
        if (result.a != 0) {
            StringBuilder newBuilder = StringHelper.newBuilder("Problem getting purchases: ");
            newBuilder.append(result.a);
            newBuilder.append(result.b);
            Log.e("BillingDataSource", newBuilder.toString());
            return;
        }
        if (list.isEmpty()) {
            Log.d("BillingDataSource", "queryPurchases: no purchase found ");
            // Preferences are written only while premium_user is true, so repeated empty results
            // cause no further writes.
            if (PrefsUtil.getPrefBoolean("premium_user", context)) {
                PrefsUtil.putPrefBoolean("premium_user", false, context);
                PrefsUtil.putPrefString("premium_end_date", "", context);
            }
        }
        // An empty list has nothing to iterate, and a non-empty list never touches the preferences
        // in this method.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            StringBuilder newBuilder2 = StringHelper.newBuilder("queryPurchases: ");
            newBuilder2.append(purchase.a);
            Log.d("BillingDataSource", newBuilder2.toString());
            Log.d("BillingDataSource", "queryPurchases: " + purchase.a());
            Iterator<String> it2 = purchase.d().iterator();
            while (it2.hasNext()) {
                String next = it2.next();
                // The three subscriptions run for 30, 180 and 360 days after the purchase time
                if (next.equals(billingDataSource.subscriptionSkus.get(0)) && System.currentTimeMillis() - purchase.b() > 2592000000L) {
                    Log.d("BillingDataSource", "queryPurchases: Subscriptions Ended 1");
                    billingDataSource.expireSubscription(billingDataSource.subscriptionSkus.get(0));
                }
                // The comparisons are strict, so an age exactly equal to a limit is not yet
                // expired.
                if (next.equals(billingDataSource.subscriptionSkus.get(1)) && System.currentTimeMillis() - purchase.b() > 15552000000L) {
                    Log.d("BillingDataSource", "queryPurchases: Subscriptions Ended 2");
                    billingDataSource.expireSubscription(billingDataSource.subscriptionSkus.get(1));
                }
                if (next.equals(billingDataSource.subscriptionSkus.get(2)) && System.currentTimeMillis() - purchase.b() > 31104000000L) {
                    Log.d("BillingDataSource", "queryPurchases: Subscriptions Ended 3");
                    billingDataSource.expireSubscription(billingDataSource.subscriptionSkus.get(2));
                }
            }
        }
    }
}
