/*
 * An Observer that ignores the value it receives and calls BillingDataSource.updateMediator with
 * the mediator and both sources captured at construction. SkuStateObserver does the same, so a
 * change in either source triggers one recomputation that is passed both sources.
 */
package app.billing;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.lorvavik.rsaggarwalclass6mathssolution.billing.BillingDataSource;

public final class SkuDetailsObserver implements Observer {
    public final BillingDataSource billingDataSource;

    public final MediatorLiveData mediator;

    public final LiveData skuDetails;

    public final LiveData skuStates;

    /**
     * The arguments come in the order skuStates then skuDetails, which differs from the field
     * order above.
     */
    public SkuDetailsObserver(BillingDataSource billingDataSource, MediatorLiveData mediator, LiveData skuStates, LiveData skuDetails) {
        this.billingDataSource = billingDataSource;
        this.mediator = mediator;
        this.skuStates = skuStates;
        this.skuDetails = skuDetails;
    }

    @Override
    public final void onChanged(Object obj) {
        BillingDataSource billingDataSource = this.billingDataSource;
        MediatorLiveData mediator = this.mediator;
        LiveData skuStates = this.skuStates;
        LiveData skuDetails = this.skuDetails;
        billingDataSource.updateMediator(mediator, skuStates, skuDetails);
    }
}
