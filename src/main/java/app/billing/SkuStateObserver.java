package app.billing;

import androidx.lifecycle.LiveData;

import b.p.p;
import b.p.s;

import com.lorvavik.rsaggarwalclass6mathssolution.billing.BillingDataSource;

/**
 * Ignores the value it receives and passes all three held objects to updateMediator, so any
 * notification triggers the same full recomputation.
 */
public final class SkuStateObserver implements s {
    public final BillingDataSource billingDataSource;

    public final p mediator;

    public final LiveData skuDetails;

    public final LiveData skuStates;

    public SkuStateObserver(BillingDataSource billingDataSource, p mediator, LiveData skuStates, LiveData skuDetails) {
        this.billingDataSource = billingDataSource;
        this.mediator = mediator;
        this.skuStates = skuStates;
        this.skuDetails = skuDetails;
    }

    @Override
    public final void a(Object obj) {
        BillingDataSource billingDataSource = this.billingDataSource;
        p mediator = this.mediator;
        LiveData skuStates = this.skuStates;
        LiveData skuDetails = this.skuDetails;
        billingDataSource.updateMediator(mediator, skuStates, skuDetails);
    }
}
