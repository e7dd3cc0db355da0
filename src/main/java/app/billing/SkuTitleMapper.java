/*
 * Maps a SkuDetails to the string stored under "title" in its b field, read with optString.
 */
package app.billing;

import androidx.arch.core.util.Function;

import com.android.billingclient.api.SkuDetails;

public final class SkuTitleMapper implements Function {
    public static final SkuTitleMapper INSTANCE = new SkuTitleMapper();

    @Override
    public final Object apply(Object obj) {
        return ((SkuDetails) obj).b.optString("title");
    }
}
