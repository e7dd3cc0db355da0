package app.core.main.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.main.PremiumViewModel;
import app.viewmodel.MainViewModel;

/**
 * Premium status for the PDF screen: true once any plan is purchased and acknowledged, and the ad
 * is then removed.
 */
public class PdfViewModel extends MainViewModel {
    public PdfViewModel(PremiumViewModel premiumViewModel) {
        super(premiumViewModel);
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
