/*
 * Factory callback that builds a fresh PriviFenViewModel from the navigator, agreement list and
 * submitter captured at construction, plus the destination's isEditable flag.
 */
package privifen;

import java.util.List;

import onboarding.AgreementSubmitter;

import onboarding2.LoginMethodActionHandler;

/**
 * Initializer registered for PriviFenViewModel. isEditable is read from the destination each
 * time a view model is created, not copied at construction.
 */
public final class ViewModelInitializer implements oh0.l_2 {
    public final LoginMethodActionHandler navigator;
    public final List priviVio;
    public final AgreementSubmitter selectLegalAgreementUseCase;
    public final PriviFenDestination destination;

    /**
     * Parameter order here differs from the PriviFenViewModel constructor, which takes the
     * submitter first; invoke reorders them.
     */
    public ViewModelInitializer(LoginMethodActionHandler navigator, List priviVio, AgreementSubmitter onboardingSelectLegalAgreementUseCase, PriviFenDestination destination) {
        this.navigator = navigator;
        this.priviVio = priviVio;
        this.selectLegalAgreementUseCase = onboardingSelectLegalAgreementUseCase;
        this.destination = destination;
    }

    @Override
    public final Object invoke(Object obj) {
        o7.a_2 extras = (o7.a_2) obj;
        // The extras argument only has to be non-null; none of its contents are used.
        ph0.k_2.h(extras, "$this$initializer");
        boolean isEditable = this.destination.isEditable;
        AgreementSubmitter useCase = this.selectLegalAgreementUseCase;
        LoginMethodActionHandler navigator = this.navigator;
        List priviVio = this.priviVio;
        // Each call returns a new instance, and the view model stores the same list object this
        // initializer holds.
        return new PriviFenViewModel(useCase, navigator, priviVio, isEditable);
    }
}
