/*
 * Checks BillingDataSource against the billing client that AppTestBase resets before each test:
 * purchased flags, live-data emissions, consumption and the premium preferences. connect builds
 * the shared instance and settles so the connection has finished before any state is read. values
 * records every emission from then on, and last reads the newest one. owned and checkExpiry each
 * pass a listener to billingClient.b with "inapp" and then settle, so their effects are visible
 * when they return.
 */
package app;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.Purchase;
import com.lorvavik.rsaggarwalclass6mathssolution.billing.BillingDataSource;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.billing.ConsumeResponseHandler;
import app.billing.SubscriptionExpiryChecker;
import app.main.PremiumViewModel;
import app.main.PrefsUtil;
import c.a.a.a.f_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The billing rules that the subscriptions screen rests on. */
public class BillingRulesTest extends AppTestBase {
    /**
     * 24 × 60 × 60 = 86,400 as an int, then times 1000L gives 86,400,000 as a long.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * 3,600,000 ms, used as the margin on either side of each plan's end.
     */
    private static final long HOUR = 60 * 60 * 1000L;

    private static final String[] SKUS = PremiumViewModel.SKU_IDS;

    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * Settling after getInstance lets the connection and the first detail queries finish before a
     * test observes anything.
     */
    private BillingDataSource connect() {
        BillingDataSource bds = BillingDataSource.getInstance(app, SKUS);
        settle();
        return bds;
    }

    /** Every value the live data takes from now on. */
    private static <T> List<T> values(LiveData<T> data) {
        List<T> seen = new ArrayList<>();
        // observeForever also delivers a value the LiveData already holds, so the list can start
        // with the current state. The observer is never removed, so it keeps recording for the
        // rest of the test.
        data.observeForever(seen::add);
        shadowOf(Looper.getMainLooper()).idle();
        return seen;
    }

    private static <T> T last(List<T> seen) {
        // Returns null for an empty list, so assertNull(last(...)) passes both when nothing
        // arrived and when null was the last value.
        return seen.isEmpty() ? null : seen.get(seen.size() - 1);
    }

    /** The purchases the store holds now, as the app queries them. */
    private static List<Purchase> owned(BillingDataSource bds) {
        List<Purchase> out = new ArrayList<>();
        bds.billingClient.b("inapp", (result, list) -> out.addAll(list));
        settle();
        return out;
    }

    /** The expiry check as MainActivity asks for it. */
    private void checkExpiry(BillingDataSource bds) {
        bds.billingClient.b("inapp", new SubscriptionExpiryChecker(bds, app));
        settle();
    }

    @Test
    public void plansEndAfter30_180_360DaysAndAreConsumed() {
        BillingDataSource bds = connect();
        List<List<Boolean>> purchased = new ArrayList<>();
        for (String sku : SKUS) {
            purchased.add(values(bds.isPurchased(sku)));
        }
        // No purchase at all: the premium flag and end date are cleared.
        PrefsUtil.putPrefBoolean("premium_user", true, app);
        PrefsUtil.putPrefString("premium_end_date", "01/01/2030", app);
        checkExpiry(bds);
        assertFalse(PrefsUtil.getPrefBoolean("premium_user", app));
        assertEquals("", PrefsUtil.getPrefString("premium_end_date", app));

        // One base time for all three purchases, so each one's age is exactly its term plus or
        // minus the offset.
        long now = System.currentTimeMillis();
        long[] terms = {30 * DAY, 180 * DAY, 360 * DAY};
        // First pass, offset +HOUR: SKUS[0] is bought at now − 30 days − 1 h, one hour past its
        // end. Second pass, −HOUR: now − 30 days + 1 h, one hour short of it.
        for (long offset : new long[] {HOUR, -HOUR}) {
            for (int i = 0; i < 3; i++) {
                c.a.a.a.b_2.addOwnedPurchase(SKUS[i], now - terms[i] - offset);
            }
            // Settles so the new purchases have reached the data source before the check runs.
            settle();
            checkExpiry(bds);
            boolean over = offset > 0;
            // Past the term, all three are consumed and the store holds none. Short of it, the
            // three new ones stay. The first pass has already removed the earlier three.
            assertEquals(over ? 0 : 3, owned(bds).size());
            for (List<Boolean> p : purchased) {
                assertEquals(!over, last(p));
            }
        }
    }

    @Test
    public void acknowledgeAndConsumeChangeStateOnlyWhenOk() {
        BillingDataSource bds = connect();
        List<Boolean> purchased = values(bds.isPurchased("six_months"));
        List<Purchase> current = values(bds.purchaseLiveData);
        List<List<String>> newSkus = values(bds.purchasedSkusLiveData);
        List<List<String>> consumed = values(bds.entitlementLiveData);
        // The only owned purchase, so owned(bds).get(0) below is the one just added.
        c.a.a.a.b_2.addOwnedPurchase("six_months", System.currentTimeMillis());
        Purchase bought = owned(bds).get(0);
        assertFalse(bought.isAcknowledged());
        // The client's answer (OK) to the acknowledge sent for the new purchase.
        assertEquals(Boolean.TRUE, last(purchased));
        // Purchases are compared by c(), because the object in purchaseLiveData need not be the
        // same instance the store returns.
        assertEquals(bought.c(), last(current).c());
        assertEquals(List.of("six_months"), last(newSkus));

        Purchase held = owned(bds).get(0);
        // Put into pendingPurchases so that the handler's removal of it can be checked.
        bds.pendingPurchases.add(held);
        new ConsumeResponseHandler(bds, held).handleConsumeResult(new f_2(6, "Error"), held.c());
        settle();
        // After the result built from 6 and "Error", the handler clears pendingPurchases but
        // leaves the flag, the current purchase and the entitlement list unchanged.
        assertTrue(bds.pendingPurchases.isEmpty());
        assertEquals(Boolean.TRUE, last(purchased));
        assertEquals(bought.c(), last(current).c());
        assertTrue(consumed.isEmpty());

        // Expiry sets the flag false and clears the current purchase. It emits ["six_months"] once
        // on entitlementLiveData and leaves the store with nothing owned.
        bds.expireSubscription("six_months");
        settle();
        assertEquals(Boolean.FALSE, last(purchased));
        assertNull(last(current));
        assertEquals(List.of(List.of("six_months")), consumed);
        assertEquals(0, owned(bds).size());

        // The store no longer owns it: a late acknowledge is refused and leaves it unowned.
        int sent = newSkus.size();
        bds.processPurchases(List.of(bought), null);
        settle();
        assertEquals(Boolean.FALSE, last(purchased));
        assertNull(last(current));
        // An unchanged size means purchasedSkusLiveData emitted nothing for the old purchase.
        assertEquals(sent, newSkus.size());
    }

    @Test
    public void aFailedBillingAnswerChangesNothing() {
        // Set beforehand so the test can show that the failed check does not clear it.
        PrefsUtil.putPrefBoolean("premium_user", true, app);
        // Asked before the connection is set up: the client answers SERVICE_DISCONNECTED.
        BillingDataSource bds = BillingDataSource.getInstance(app, SKUS);
        bds.billingClient.b("inapp", new SubscriptionExpiryChecker(bds, app));
        bds.p();
        // Observed only after the connection is started, so the first value it records already
        // reflects the connected state.
        List<Boolean> canBuy = values(bds.canPurchase("one_month"));
        settle();
        assertTrue(PrefsUtil.getPrefBoolean("premium_user", app));
        // The failed query left the plan's state unknown (not "unpurchased" without details), so
        // the first answer comes once connected, with the details.
        assertEquals(Boolean.TRUE, canBuy.get(0));
        assertEquals(Boolean.TRUE, last(canBuy));
    }

    @Test
    public void reconnectsAfterDisconnectAndRequeriesDetailsOnlyWhenFourHoursOld() {
        BillingDataSource bds = connect();
        List<String> titles = values(bds.getSkuTitle("one_month"));
        settle();
        // The title count once connected and settled; the next steps are measured against it.
        int n = titles.size();
        bds.onBillingServiceDisconnected();
        settle();
        // Right after the disconnect no new title arrives.
        assertEquals(n, titles.size());
        // Only after the main looper advances one second does one more title appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        assertEquals(n + 1, titles.size());

        LiveData<String> price = bds.getSkuPrice("one_year");
        Observer<String> watcher = v -> { };
        price.observeForever(watcher);
        // Details were fetched less than four hours ago, so a new observer starts no query and the
        // title count stays put.
        settle();
        assertEquals(n + 1, titles.size());
        price.removeObserver(watcher);
        // Four hours of looper time make the details old enough that the next observer triggers a
        // new query, which emits one more title.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(4));
        price.observeForever(watcher);
        settle();
        assertEquals(n + 2, titles.size());
    }
}
