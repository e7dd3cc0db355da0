/*
 * Maps a SkuDetails to the string stored under "price" in its b field, read with optString.
 */
package app.billing;

import androidx.arch.core.util.Function;

import com.android.billingclient.api.SkuDetails;

public final class SkuPriceMapper implements Function {
    public static final SkuPriceMapper INSTANCE = new SkuPriceMapper();

    @Override
    public final Object apply(Object obj) {
        return ((SkuDetails) obj).b.optString("price");
    }
}
