/*
 * Owns a single billing client for the process, built on the first getInstance call with the SKU
 * list it is given. Once setup succeeds it asks for the SKU details and the held purchases, and
 * the replies land in per-SKU live data: details in skuDetails, ownership in skuStates. The
 * screens read these through mapped or mediated views. processPurchases turns a purchase list into
 * states and sends acknowledgements. A lost or failed connection is retried on a main-thread
 * handler with a doubling delay.
 */
package com.lorvavik.rsaggarwalclass6mathssolution.billing;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Transformations;

import app.billing.AcknowledgeHandler;
import app.billing.ConsumePurchaseListener;
import app.billing.PurchasedStateMapper;
import app.billing.PurchasesQueryListener;
import app.billing.ReconnectRunnable;
import app.billing.SkuDescriptionMapper;
import app.billing.SkuDetailsLiveData;
import app.billing.SkuDetailsObserver;
import app.billing.SkuPriceMapper;
import app.billing.SkuStateObserver;
import app.billing.SkuTitleMapper;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import c.a.a.a.BillingClientStateListener;
import c.a.a.a.PurchasesUpdatedListener;
import c.a.a.a.SkuDetailsResponseListener;
import c.a.a.a.b_2;
import c.a.a.a.f_2;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The app's one link to the billing client: keeps it connected, and publishes the products' details,
 * the state of each product and every new or consumed purchase as live data. The products are
 * one-time ("inapp") items that the app treats as 30, 180 and 360 day plans.
 */
public class BillingDataSource implements LifecycleObserver, BillingClientStateListener,
        PurchasesUpdatedListener, SkuDetailsResponseListener {
    private static final String TAG = "BillingDataSource";

    /**
     * First retry delay, one second; it is restored after each successful setup.
     */
    private static final long RECONNECT_START_MILLISECONDS = 1000L;

    /**
     * Cap on the doubling retry delay: 15 minutes, that is 900000 ms.
     */
    private static final long RECONNECT_MAX_MILLISECONDS = 15 * 60 * 1000L;

    /**
     * volatile, so a thread that sees it non-null in getInstance's unlocked check also sees the
     * fully built object.
     */
    private static volatile BillingDataSource instance;

    public enum SkuState {
        SKU_STATE_UNPURCHASED,
        SKU_STATE_PURCHASED,
        SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
    }

    public final b_2 billingClient;

    /** The known SKUs in PremiumViewModel.SKU_IDS order: one_month, six_months, one_year. */
    public final List<String> subscriptionSkus;

    /** The current purchase; null after it is consumed. */
    public final MutableLiveData<Purchase> purchaseLiveData = new MutableLiveData<>();

    /** The SKUs of each newly acknowledged or consumed purchase. */
    public final MutableLiveData<List<String>> purchasedSkusLiveData = new MutableLiveData<>();

    /** The SKUs of each consumed purchase. */
    public final MutableLiveData<List<String>> entitlementLiveData = new MutableLiveData<>();

    /** Purchases sent to be consumed whose result has not come yet. */
    public final Set<Purchase> pendingPurchases = new HashSet<>();

    /** When the SKU details were last asked for (elapsedRealtime); first asked at once. */
    public long lastRefreshTime = -14400000L;

    /**
     * One state live data per known SKU, created in the constructor; the keys never change
     * afterwards, so a lookup of any other SKU gives null.
     */
    private final Map<String, MutableLiveData<SkuState>> skuStates = new HashMap<>();

    /**
     * One details live data per known SKU, filled by onSkuDetailsResponse.
     */
    private final Map<String, SkuDetailsLiveData> skuDetails = new HashMap<>();

    /**
     * Runs the reconnect attempts on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Delay for the next retry; it doubles after each retry, up to the cap.
     */
    private long reconnectMilliseconds = RECONNECT_START_MILLISECONDS;

    /**
     * The maps are filled before the client is built and c(this) is called, so they are complete
     * by the time any callback on this object reads them.
     */
    private BillingDataSource(Application application, String[] skus) {
        subscriptionSkus = Arrays.asList(skus);
        for (String sku : skus) {
            skuStates.put(sku, new MutableLiveData<>());
            skuDetails.put(sku, new SkuDetailsLiveData(this));
        }
        billingClient = new b_2(application, this);
        billingClient.c(this);
    }

    /**
     * Double-checked locking: only the first call builds the instance, and its skus fix the map
     * keys for good; later calls get the same object whatever skus they pass.
     */
    public static BillingDataSource getInstance(Application application, String[] skus) {
        if (instance == null) {
            synchronized (BillingDataSource.class) {
                if (instance == null) {
                    instance = new BillingDataSource(application, skus);
                }
            }
        }
        return instance;
    }

    @Override
    public void onBillingSetupFinished(f_2 result) {
        Log.d(TAG, "onBillingSetupFinished: " + result.a + " " + result.b);
        // When result.a is 0, the delay goes back to one second and both the details and the
        // purchases are asked for; any other value schedules a retry.
        if (result.a == 0) {
            reconnectMilliseconds = RECONNECT_START_MILLISECONDS;
            querySkuDetails();
            p();
        } else {
            retryConnection();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        retryConnection();
    }

    /**
     * Worked delays: 1000, 2000, 4000 and so on up to 512000 ms, then 1024000 is cut to 900000,
     * and every later retry waits 15 minutes until a setup succeeds. The delay doubles after the
     * post, so the current attempt uses the old value.
     */
    private void retryConnection() {
        handler.postDelayed(new ReconnectRunnable(this), reconnectMilliseconds);
        reconnectMilliseconds = Math.min(reconnectMilliseconds * 2, RECONNECT_MAX_MILLISECONDS);
    }

    /**
     * Runs only if this object has been added as an observer of some lifecycle; it asks for the
     * purchases again only when billingClient.a() is true.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        Log.d(TAG, "ON_RESUME");
        if (billingClient.a()) {
            p();
        }
    }

    /**
     * The replies arrive in onSkuDetailsResponse.
     */
    public void querySkuDetails() {
        billingClient.querySkuDetailsAsync("inapp", subscriptionSkus, this);
    }

    @Override
    public void onSkuDetailsResponse(f_2 result, List<SkuDetails> list) {
        // A failed query is only logged; the details live data keep what they held, so titles and
        // prices stay blank until a later query succeeds, such as the one after a reconnect.
        if (result.a != 0) {
            Log.e(TAG, "onSkuDetailsResponse: " + result.a + " " + result.b);
            return;
        }
        for (SkuDetails details : list) {
            // Each details object goes to the live data of its productId; postValue lets this run
            // off the main thread.
            skuDetails.get(details.b.optString("productId")).postValue(details);
        }
    }

    /** Asks the client again for the purchases it holds. */
    public void p() {
        billingClient.b("inapp", new PurchasesQueryListener(this));
    }

    @Override
    public void onPurchasesUpdated(f_2 result, List<Purchase> list) {
        // Purchases from a finished flow are processed with no SKU list, so nothing is marked
        // unpurchased here; a result.a of 1 is logged as a cancel, and any other failure is just
        // logged.
        if (result.a == 0 && list != null) {
            processPurchases(list, null);
        } else if (result.a == 1) {
            Log.i(TAG, "onPurchasesUpdated: User canceled the purchase");
        } else {
            Log.d(TAG, "onPurchasesUpdated: " + result.a + " " + result.b);
        }
    }

    /**
     * Sets each purchased SKU's state and acknowledges a new purchase; the SKUs of skusToUpdate that
     * no purchase holds become unpurchased.
     */
    public void processPurchases(List<Purchase> purchases, List<String> skusToUpdate) {
        // Example: one acknowledged purchase holding one_month, with skusToUpdate listing all
        // three SKUs, gives one_month SKU_STATE_PURCHASED_AND_ACKNOWLEDGED and the other two
        // SKU_STATE_UNPURCHASED.
        Set<String> purchasedSkus = new HashSet<>();
        for (Purchase purchase : purchases) {
            for (String sku : purchase.d()) {
                if (skuStates.containsKey(sku)) {
                    purchasedSkus.add(sku);
                    setSkuState(sku, purchase.isAcknowledged()
                            ? SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED : SkuState.SKU_STATE_PURCHASED);
                } else {
                    // An unknown SKU gets no state, but its purchase is still acknowledged below
                    // if it needs it.
                    Log.e(TAG, "Unknown SKU " + sku);
                }
            }
            // An acknowledgement is sent for each unacknowledged purchase in this list, after its
            // known SKUs have been set to SKU_STATE_PURCHASED.
            if (!purchase.isAcknowledged()) {
                billingClient.acknowledgePurchase(purchase.c(), new AcknowledgeHandler(this, purchase));
            }
        }
        if (skusToUpdate != null) {
            for (String sku : skusToUpdate) {
                if (!purchasedSkus.contains(sku)) {
                    setSkuState(sku, SkuState.SKU_STATE_UNPURCHASED);
                }
            }
        }
    }

    public void setSkuState(String sku, SkuState state) {
        // postValue, so the change reaches observers later, on the main thread; sku must be a key
        // made in the constructor.
        skuStates.get(sku).postValue(state);
    }

    /** Consumes the held purchase of sku, whose term is over. */
    public void expireSubscription(String sku) {
        // Hands sku to a ConsumePurchaseListener through the same b call with "inapp" that p uses.
        billingClient.b("inapp", new ConsumePurchaseListener(this, sku));
    }

    public void launchBillingFlow(Activity activity, String sku) {
        // The details come from the last successful details reply; before one arrives, a tap only
        // logs.
        SkuDetails details = skuDetails.get(sku).getValue();
        if (details == null) {
            Log.e(TAG, "SkuDetails not found for: " + sku);
            return;
        }
        f_2 result = billingClient.launchBillingFlow(activity, details);
        // A non-zero result.a is logged with result.b; nothing is retried.
        if (result.a != 0) {
            Log.e(TAG, "Billing failed: " + result.b);
        }
    }

    @SuppressWarnings("unchecked")
    public LiveData<Boolean> isPurchased(String sku) {
        // Each call wraps the SKU's state in a new mapped live data, which emits only after a
        // state has been set.
        return Transformations.map(skuStates.get(sku), PurchasedStateMapper.INSTANCE);
    }

    /** True once the SKU's details are known while it is not owned. */
    public LiveData<Boolean> canPurchase(String sku) {
        // Both sources run the same update, so the result is worked out again whenever either the
        // details or the state changes.
        MediatorLiveData<Boolean> result = new MediatorLiveData<>();
        LiveData<SkuState> states = skuStates.get(sku);
        LiveData<SkuDetails> details = skuDetails.get(sku);
        result.addSource(details, new SkuDetailsObserver(this, result, states, details));
        result.addSource(states, new SkuStateObserver(this, result, states, details));
        return result;
    }

    @SuppressWarnings("unchecked")
    public void updateMediator(MediatorLiveData mediator, LiveData skuStates, LiveData skuDetails) {
        SkuState state = (SkuState) skuStates.getValue();
        // Example: details loaded and no state yet gives true; details loaded and
        // SKU_STATE_PURCHASED gives false; no details gives false whatever the state.
        mediator.setValue(skuDetails.getValue() != null
                && (state == null || state == SkuState.SKU_STATE_UNPURCHASED));
    }

    @SuppressWarnings("unchecked")
    public LiveData<String> getSkuTitle(String sku) {
        // Each of the three getters builds a new mapped view of the same details live data; they
        // differ only in the mapper.
        return Transformations.map(skuDetails.get(sku), SkuTitleMapper.INSTANCE);
    }

    @SuppressWarnings("unchecked")
    public LiveData<String> getSkuPrice(String sku) {
        return Transformations.map(skuDetails.get(sku), SkuPriceMapper.INSTANCE);
    }

    @SuppressWarnings("unchecked")
    public LiveData<String> getSkuDescription(String sku) {
        return Transformations.map(skuDetails.get(sku), SkuDescriptionMapper.INSTANCE);
    }
}
