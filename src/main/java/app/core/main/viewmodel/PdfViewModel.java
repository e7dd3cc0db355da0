package app.core.main.viewmodel;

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
}
