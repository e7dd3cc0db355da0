package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.billing.PurchasedObserver;
import app.main.PremiumViewModel;

import b.p.b0;
import b.p.p;

/**
 * Premium status for the home and subscriptions screens (and, through the subclasses, the
 * exercise and PDF screens): true once any plan is purchased and acknowledged.
 */
public class MainViewModel extends ViewModel {
    public final PremiumViewModel premiumViewModel;

    private final p<Boolean> premiumStatus = new p<>();

    @SuppressWarnings("unchecked")
    public MainViewModel(PremiumViewModel premiumViewModel) {
        this.premiumViewModel = premiumViewModel;
        for (String sku : PremiumViewModel.SKU_IDS) {
            premiumStatus.m(premiumViewModel.billingDataSource.isPurchased(sku), new PurchasedObserver(premiumStatus));
        }
    }

    public p<Boolean> getPremiumStatus() {
        return premiumStatus;
    }

    /**
     * Builds this view model or a subclass (PdfViewModel, ExerciseBannerViewModel), each made from
     * the PremiumViewModel.
     */
    public static class Factory implements b0.b_2 {
        private final PremiumViewModel premiumViewModel;

        public Factory(PremiumViewModel premiumViewModel) {
            this.premiumViewModel = premiumViewModel;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            try {
                return modelClass.getConstructor(PremiumViewModel.class).newInstance(premiumViewModel);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }
}
