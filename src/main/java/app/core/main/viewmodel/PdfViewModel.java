package app.core.main.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.billing.PurchasedObserver;
import app.main.PremiumViewModel;

import b.p.p;

/**
 * Premium status for the PDF screen: true once any plan is purchased and acknowledged, and the ad
 * is then removed.
 */
public class PdfViewModel extends ViewModel {
    private final p<Boolean> premiumStatus = new p<>();

    @SuppressWarnings("unchecked")
    public PdfViewModel(PremiumViewModel premiumViewModel) {
        for (String sku : PremiumViewModel.SKU_IDS) {
            premiumStatus.m(premiumViewModel.billingDataSource.isPurchased(sku), new PurchasedObserver(premiumStatus));
        }
    }

    public p<Boolean> getPremiumStatus() {
        return premiumStatus;
    }

    public static class Factory implements ViewModelProvider.Factory {
        private final PremiumViewModel premiumViewModel;

        public Factory(PremiumViewModel premiumViewModel) {
            this.premiumViewModel = premiumViewModel;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return modelClass.cast(new PdfViewModel(premiumViewModel));
        }
    }
}
