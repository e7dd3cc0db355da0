/*
 * Holds the billing source and a one-shot result event fed by the source's purchased-SKU list
 * through SubscriptionObserver; SKU_IDS lists the three ids that observer matches.
 */
package app.main;

import com.lorvavik.rsaggarwalclass6mathssolution.billing.BillingDataSource;

public class PremiumViewModel {
    public final BillingDataSource billingDataSource;

    public final SingleLiveEvent<Integer> resultLiveData = new SingleLiveEvent<>();

    public PremiumViewModel(BillingDataSource billingDataSource) {
        this.billingDataSource = billingDataSource;
        resultLiveData.addSource(this.billingDataSource.purchasedSkusLiveData, new SubscriptionObserver(this));
    }

    public static final String[] SKU_IDS = {"one_month", "six_months", "one_year"};
}
