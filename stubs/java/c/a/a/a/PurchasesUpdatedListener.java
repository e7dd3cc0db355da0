/* Stand-in for Play Billing's PurchasesUpdatedListener (kept in the obfuscated package c.a.a.a):
   told the outcome of a purchase flow; purchases is null when nothing was bought. */
package c.a.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(f_2 result, List<Purchase> purchases);
}
