/* Stand-in for Play Billing's PurchasesResponseListener (obfuscated name c.a.a.a.h_2):
   a(result, purchases) is onQueryPurchasesResponse. */
package c.a.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface h_2 {
    void a(f_2 result, List<Purchase> purchases);
}
