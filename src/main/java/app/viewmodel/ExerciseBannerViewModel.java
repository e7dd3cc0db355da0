package app.viewmodel;

import app.main.PremiumViewModel;

import androidx.lifecycle.MediatorLiveData;

/**
 * Banner state of the exercise screen: true once any plan is purchased and acknowledged, and the
 * ads are then removed.
 */
public class ExerciseBannerViewModel extends MainViewModel {
    public ExerciseBannerViewModel(PremiumViewModel premiumViewModel) {
        super(premiumViewModel);
    }

    public MediatorLiveData<Boolean> getBannerState() {
        return getPremiumStatus();
    }
}
