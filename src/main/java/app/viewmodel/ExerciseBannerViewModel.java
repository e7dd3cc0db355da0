package app.viewmodel;

import app.main.PremiumViewModel;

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
}
