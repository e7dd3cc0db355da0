/* Stand-in for Play Billing's BillingClient (obfuscated name c.a.a.a.b_2): a() isReady,
   b(type, listener) queryPurchasesAsync, c(listener) startConnection. The Play Store can't be had
   here, so this client connects at once, lists the products of the data file
   billing/products.json (class path), owns nothing, and a launched purchase flow ends unpaid
   (USER_CANCELED). Only a test's own call to addOwnedPurchase adds an owned purchase. Every answer
   is delivered on the main looper, like the real client's callbacks. */
package c.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class b_2 {
    private static final List<JSONObject> ownedPurchases = new ArrayList<>();

    private static final List<b_2> clients = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final PurchasesUpdatedListener purchasesUpdatedListener;

    private boolean ready;

    public b_2(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
        clients.add(this);
    }

    /**
     * Test hook (nothing in the main code calls it): the store now holds an unacknowledged
     * purchase of sku made at purchaseTime; later purchase queries report it, and each client's
     * purchases-updated listener is told of it with OK.
     */
    public static void addOwnedPurchase(String sku, long purchaseTime) {
        JSONObject json = new JSONObject();
        try {
            int n = ownedPurchases.size() + 1;
            json.put("orderId", "GPA.0000-0000-0000-" + n);
            json.put("productIds", new JSONArray().put(sku));
            json.put("purchaseTime", purchaseTime);
            json.put("purchaseToken", "token-" + n + "-" + sku);
            json.put("acknowledged", false);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        ownedPurchases.add(json);
        List<Purchase> purchases = Collections.singletonList(new Purchase(json));
        for (b_2 client : clients) {
            client.handler.post(() -> client.purchasesUpdatedListener.onPurchasesUpdated(new f_2(0, ""), purchases));
        }
    }

    public boolean a() {
        return ready;
    }

    public void c(BillingClientStateListener listener) {
        handler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new f_2(0, ""));
        });
    }

    public void b(String skuType, h_2 listener) {
        List<Purchase> purchases = new ArrayList<>();
        if (ready) {
            for (JSONObject json : ownedPurchases) {
                purchases.add(new Purchase(json));
            }
        }
        f_2 result = result(true);
        handler.post(() -> listener.a(result, purchases));
    }

    public void querySkuDetailsAsync(String skuType, List<String> skus, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        if (ready) {
            JSONArray products = readProducts();
            for (int i = 0; i < products.length(); i++) {
                JSONObject product = products.optJSONObject(i);
                if (skus.contains(product.optString("productId"))) {
                    details.add(new SkuDetails(product));
                }
            }
        }
        f_2 result = result(true);
        handler.post(() -> listener.onSkuDetailsResponse(result, details));
    }

    /** Opens no store screen: the flow starts and ends unpaid, as if the user backed out. */
    public f_2 launchBillingFlow(Activity activity, SkuDetails skuDetails) {
        if (!ready) {
            return result(true);
        }
        handler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(new f_2(1, "User canceled the purchase"), null));
        return new f_2(0, "");
    }

    public void acknowledgePurchase(String purchaseToken, AcknowledgePurchaseResponseListener listener) {
        JSONObject owned = findOwned(purchaseToken);
        if (ready && owned != null) {
            try {
                owned.put("acknowledged", true);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        f_2 result = result(owned != null);
        handler.post(() -> listener.handleAcknowledgeResult(result));
    }

    public void consumeAsync(g_2 params, ConsumeResponseListener listener) {
        JSONObject owned = findOwned(params.a);
        if (ready && owned != null) {
            ownedPurchases.remove(owned);
        }
        f_2 result = result(owned != null);
        handler.post(() -> listener.handleConsumeResult(result, params.a));
    }

    private f_2 result(boolean owned) {
        if (!ready) {
            return new f_2(-1, "Service disconnected");
        }
        return owned ? new f_2(0, "") : new f_2(8, "Item not owned");
    }

    private static JSONObject findOwned(String purchaseToken) {
        for (JSONObject json : ownedPurchases) {
            if (json.optString("purchaseToken").equals(purchaseToken)) {
                return json;
            }
        }
        return null;
    }

    private static JSONArray readProducts() {
        try (InputStream in = b_2.class.getClassLoader().getResourceAsStream("billing/products.json")) {
            return new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("billing/products.json", e);
        }
    }
}
