/* Stand-in for Play Billing's Purchase (com.android.billingclient.api.Purchase): field a is the
   original JSON; a() orderId, b() purchaseTime (also under its public name getPurchaseTime()),
   c() purchaseToken, d() the product ids, isAcknowledged(). Equal when their JSON is equal, as the
   real class. Made by the billing stand-in c.a.a.a.b_2. */
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class Purchase {
    public final String a;

    private final JSONObject json;

    /** Keeps a copy of json, so later changes to the store's record don't show here. */
    public Purchase(JSONObject json) {
        this.a = json.toString();
        try {
            this.json = new JSONObject(a);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String a() {
        return json.optString("orderId");
    }

    public long b() {
        return json.optLong("purchaseTime");
    }

    public long getPurchaseTime() {
        return b();
    }

    public String c() {
        return json.optString("purchaseToken");
    }

    public ArrayList<String> d() {
        ArrayList<String> skus = new ArrayList<>();
        JSONArray ids = json.optJSONArray("productIds");
        for (int i = 0; i < ids.length(); i++) {
            skus.add(ids.optString(i));
        }
        return skus;
    }

    public boolean isAcknowledged() {
        return json.optBoolean("acknowledged");
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Purchase && a.equals(((Purchase) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
