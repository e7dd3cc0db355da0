/* Stand-in for Play Billing's SkuDetails (com.android.billingclient.api.SkuDetails): field b is the
   product's JSON (productId, type, title, price, description), as read by the billing stand-in
   c.a.a.a.b_2 from billing/products.json. */
package com.android.billingclient.api;

import org.json.JSONObject;

public class SkuDetails {
    public final JSONObject b;

    public SkuDetails(JSONObject json) {
        this.b = json;
    }
}
