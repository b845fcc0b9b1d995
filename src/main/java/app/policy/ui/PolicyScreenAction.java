/*
 * Holds every argument of one PolicyContent call. When invoked with a Composer and an Integer, it
 * repeats that call with the same values. PolicyContent stores an instance of it in the d field of
 * the scope returned by X().
 */
package app.policy.ui;

import ah0.Unit;
import errors.ErrorMessage;
import l2.Composer;
import oh0.Function0;
import oh0.Function1;
import oh0.Function2;
import domain.user.Country;

public final class PolicyScreenAction implements Function2 {
    public final BikePolicyKind policyType;
    public final Country country;
    public final boolean agreementIsToggled;
    public final Function0 goBack;
    public final Function0 onTermsLinkClicked;
    public final Function1 toggleAgreement;
    public final Function0 onDoneButtonClicked;
    public final ErrorMessage errorMessage;

    /**
     * changed is taken but not kept; invoke passes ch0.c.c(1) in its place.
     */
    public PolicyScreenAction(BikePolicyKind policyType, Country country, boolean agreementIsToggled, Function0 goBack, Function0 onTermsLinkClicked, Function1 toggleAgreement, Function0 onDoneButtonClicked, ErrorMessage errorMessage, int changed) {
        this.policyType = policyType;
        this.country = country;
        this.agreementIsToggled = agreementIsToggled;
        this.goBack = goBack;
        this.onTermsLinkClicked = onTermsLinkClicked;
        this.toggleAgreement = toggleAgreement;
        this.onDoneButtonClicked = onDoneButtonClicked;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        int updatedChanged = ch0.c.c(1);
        PolicyScreenKt.PolicyContent(this.policyType, this.country, this.agreementIsToggled, this.goBack, this.onTermsLinkClicked, this.toggleAgreement, this.onDoneButtonClicked, this.errorMessage, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
