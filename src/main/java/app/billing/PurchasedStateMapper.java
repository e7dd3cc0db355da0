/*
 * Maps a BillingDataSource.SkuState to a Boolean that is true only for
 * SKU_STATE_PURCHASED_AND_ACKNOWLEDGED; any other state, and null, maps to false.
 */
package app.billing;

import androidx.arch.core.util.Function;

import com.lorvavik.rsaggarwalclass6mathssolution.billing.BillingDataSource;

public final class PurchasedStateMapper implements Function {
    public static final PurchasedStateMapper INSTANCE = new PurchasedStateMapper();

    @Override
    public final Object apply(Object obj) {
        BillingDataSource.SkuState skuState = (BillingDataSource.SkuState) obj;
        return skuState == BillingDataSource.SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED;
    }
}
