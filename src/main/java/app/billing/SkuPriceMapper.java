package app.billing;

import com.android.billingclient.api.SkuDetails;

public final class SkuPriceMapper implements b.c.a.c.a_2 {
    public static final SkuPriceMapper INSTANCE = new SkuPriceMapper();

    @Override
    public final Object apply(Object obj) {
        // Maps a SkuDetails to its price text; other inputs throw ClassCastException.
        return ((SkuDetails) obj).b.optString("price");
    }
}
