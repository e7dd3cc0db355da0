/* Stand-in for Play Billing's SkuDetailsResponseListener (kept in the obfuscated package c.a.a.a):
   receives the details of the queried products. */
package c.a.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(f_2 result, List<SkuDetails> skuDetails);
}
