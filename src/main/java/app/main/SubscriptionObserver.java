/*
 * Receives purchased-SKU lists for PremiumViewModel and calls billingDataSource.p() once per entry
 * matching one of the three SKU_IDS values; other strings are skipped.
 */
package app.main;

import androidx.lifecycle.Observer;

import java.util.List;

public final class SubscriptionObserver implements Observer {
    public final PremiumViewModel viewModel;

    public SubscriptionObserver(PremiumViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public final void onChanged(Object value) {
        // The value must be a List of String; anything else fails with ClassCastException.
        for (String sku: (List<String>)value) {
            switch (sku) {
                case "one_month":
                    this.viewModel.billingDataSource.p();
                    break;
                case "six_months":
                    this.viewModel.billingDataSource.p();
                    break;
                case "one_year":
                    this.viewModel.billingDataSource.p();
            }
        }
    }
}
