/*
 * A Runnable that calls billingClient.c with the BillingDataSource itself as the argument, so that
 * call can be posted and run later.
 */
package app.billing;

import com.lorvavik.rsaggarwalclass6mathssolution.billing.BillingDataSource;

public final class ReconnectRunnable implements Runnable {
    public final BillingDataSource billingDataSource;

    public ReconnectRunnable(BillingDataSource billingDataSource) {
        this.billingDataSource = billingDataSource;
    }

    @Override
    public final void run() {
        BillingDataSource billingDataSource = this.billingDataSource;
        billingDataSource.billingClient.c(billingDataSource);
    }
}
