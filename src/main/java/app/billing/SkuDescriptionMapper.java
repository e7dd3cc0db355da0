/*
 * Maps a SkuDetails to the string stored under "description" in its b field, read with optString.
 */
package app.billing;

import androidx.arch.core.util.Function;

import com.android.billingclient.api.SkuDetails;

public final class SkuDescriptionMapper implements Function {
    public static final SkuDescriptionMapper INSTANCE = new SkuDescriptionMapper();

    @Override
    public final Object apply(Object obj) {
        return ((SkuDetails) obj).b.optString("description");
    }
}
