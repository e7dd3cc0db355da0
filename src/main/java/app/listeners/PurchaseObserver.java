/*
 * Reacts to a purchase value delivered through LiveData by marking the user premium and recording
 * when the plan ends. The first entry of the purchase's returned list picks the plan length. The
 * end date is the purchase time, taken in the Asia/Calcutta zone, plus that many days, and it is
 * stored as dd/MM/yyyy text. An end date that is already stored is kept, so later deliveries never
 * move it.
 */
package app.listeners;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.Purchase;
import com.lorvavik.rsaggarwalclass6mathssolution.activity.MainActivity;

import app.main.PrefsUtil;
import app.util.StringHelper;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import java.util.Objects;

public final class PurchaseObserver implements Observer {

    public final MainActivity activity;

    public PurchaseObserver(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onChanged(Object obj) {
        Context context = this.activity;
        // A null value, or any entry other than the three plan names below, leaves preferences
        // untouched.
        Purchase purchase = (Purchase) obj;
        Objects.requireNonNull(context);
        if (purchase != null) {
            Log.d("AppUpdate", StringHelper.newBuilder("getPurchases: ").append(purchase.a).toString());
            // Converting in a fixed zone makes the formatted day the same on every device,
            // whatever the device's own time zone.
            ZonedDateTime purchaseTime = Instant.ofEpochMilli(purchase.getPurchaseTime()).atZone(ZoneId.of("Asia/Calcutta"));
            // Only the first element of the returned list decides the plan. An empty list makes
            // get(0) throw IndexOutOfBoundsException.
            String sku = (String) purchase.d().get(0);
            // the end date of the premium plan depends on the bought subscription
            switch (sku) {
                case "six_months": {
                    Log.d("AppUpdate", StringHelper.newBuilder("getPurchases: ").append((String) purchase.d().get(0)).toString());
                    // Adds 180 days regardless of month lengths, so a purchase on day 0 ends on
                    // day 180.
                    String endDate = purchaseTime.plusDays(180L).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
                    // The end date is written only when none is stored yet.
                    if (context.getSharedPreferences("premium_end_date", 0).getString("premium_end_date", "").equals("")) {
                        PrefsUtil.putPrefString("premium_end_date", endDate, context);
                    }
                    // The flag is written only when it is still false, which avoids a needless
                    // preference write.
                    if (!PrefsUtil.getPrefBoolean("premium_user", context)) {
                        PrefsUtil.putPrefBoolean("premium_user", true, context);
                    }
                    break;
                }
                case "one_month": {
                    Log.d("AppUpdate", StringHelper.newBuilder("getPurchases: ").append((String) purchase.d().get(0)).toString());
                    Log.d("AppUpdate",
                            "getPurchases: End Date: "
                            + purchaseTime.plusDays(30L).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
                    // The one-month plan adds 30 days; the log line above prints this same value.
                    String endDate = purchaseTime.plusDays(30L).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
                    if (context.getSharedPreferences("premium_end_date", 0).getString("premium_end_date", "").equals("")) {
                        PrefsUtil.putPrefString("premium_end_date", endDate, context);
                    }
                    if (!PrefsUtil.getPrefBoolean("premium_user", context)) {
                        PrefsUtil.putPrefBoolean("premium_user", true, context);
                    }
                    break;
                }
                case "one_year": {
                    Log.d("AppUpdate", StringHelper.newBuilder("getPurchases: ").append((String) purchase.d().get(0)).toString());
                    // The yearly plan adds 360 days, not 365.
                    String endDate = purchaseTime.plusDays(360L).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
                    if (context.getSharedPreferences("premium_end_date", 0).getString("premium_end_date", "").equals("")) {
                        PrefsUtil.putPrefString("premium_end_date", endDate, context);
                    }
                    if (!PrefsUtil.getPrefBoolean("premium_user", context)) {
                        PrefsUtil.putPrefBoolean("premium_user", true, context);
                    }
                    break;
                }
            }
        }
    }
}
