package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.billing.PurchasedObserver;
import app.main.PremiumViewModel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;

/**
 * Premium status for the home and subscriptions screens (and, through the subclasses, the
 * exercise and PDF screens): true once any plan is purchased and acknowledged.
 */
public class MainViewModel extends ViewModel {
    public final PremiumViewModel premiumViewModel;

    private final MediatorLiveData<Boolean> premiumStatus = new MediatorLiveData<>();

    @SuppressWarnings("unchecked")
    public MainViewModel(PremiumViewModel premiumViewModel) {
        this.premiumViewModel = premiumViewModel;
        for (String sku : PremiumViewModel.SKU_IDS) {
            premiumStatus.addSource(premiumViewModel.billingDataSource.isPurchased(sku), new PurchasedObserver(premiumStatus));
        }
    }

    public MediatorLiveData<Boolean> getPremiumStatus() {
        return premiumStatus;
    }

    /**
     * Builds this view model or a subclass (PdfViewModel, ExerciseBannerViewModel), each made from
     * the PremiumViewModel.
     */
    public static class Factory implements ViewModelProvider.Factory {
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
