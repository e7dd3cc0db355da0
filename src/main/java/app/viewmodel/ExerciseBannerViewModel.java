package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.main.PremiumViewModel;

import b.p.b0;
import b.p.p;

/**
 * Banner state of the exercise screen: true once any plan is purchased and acknowledged, and the
 * ads are then removed.
 */
public class ExerciseBannerViewModel extends MainViewModel {
    public ExerciseBannerViewModel(PremiumViewModel premiumViewModel) {
        super(premiumViewModel);
    }

    public p<Boolean> getBannerState() {
        return getPremiumStatus();
    }

    public static class Factory implements b0.b_2 {
        private final PremiumViewModel premiumViewModel;

        public Factory(PremiumViewModel premiumViewModel) {
            this.premiumViewModel = premiumViewModel;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return modelClass.cast(new ExerciseBannerViewModel(premiumViewModel));
        }
    }
}
