/*
 * Captures every argument of one PolicyAgreement call so that the same call can be made again
 * later. PolicyAgreement stores an instance on the scope returned by composerImpl.X(), and y
 * re-enters PolicyAgreement with the composer it is given.
 */
package app.policy.ui;

import ah0.i0_2;

public final class AgreementContentUpdater implements oh0.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final BikePolicyKind policyType;
    public final boolean agreementToggled;
    public final oh0.a_2 onLinkClicked;
    public final oh0.l_2 toggleTermsAgreement;
    public final int changed;

    public AgreementContentUpdater(androidx.compose.ui.e_2 modifier, BikePolicyKind policyType,
            boolean agreementToggled, oh0.a_2 onLinkClicked, oh0.l_2 toggleTermsAgreement, int changed) {
        this.modifier = modifier;
        this.policyType = policyType;
        this.agreementToggled = agreementToggled;
        this.onLinkClicked = onLinkClicked;
        this.toggleTermsAgreement = toggleTermsAgreement;
        this.changed = changed;
    }

    @Override
    public final Object y(Object composerArg, Object changedArg) {
        l2.k_2 composer = (l2.k_2) composerArg;
        ((Integer) changedArg).intValue();
        PolicyAgreementKt.PolicyAgreement(modifier, policyType, agreementToggled, onLinkClicked,
                toggleTermsAgreement, composer, ch0.c.c(changed | 1));
        return i0_2.a;
    }
}
