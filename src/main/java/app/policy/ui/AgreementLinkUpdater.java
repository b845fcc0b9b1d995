/*
 * Holds the arguments of one AgreementWithLink call. AgreementWithLink puts an instance on its
 * scope, and y repeats that call with the supplied composer and the captured changed bits, with
 * bit 1 set and passed through ch0.c.c.
 */
package app.policy.ui;

import ah0.i0_2;

public final class AgreementLinkUpdater implements oh0.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final BikePolicyKind policyType;
    public final oh0.a_2 onLinkClick;
    public final int changed;

    public AgreementLinkUpdater(androidx.compose.ui.e_2 modifier, BikePolicyKind policyType, oh0.a_2 onLinkClick,
            int changed) {
        this.modifier = modifier;
        this.policyType = policyType;
        this.onLinkClick = onLinkClick;
        this.changed = changed;
    }

    @Override
    public final Object y(Object composerArg, Object changedArg) {
        l2.k_2 composer = (l2.k_2) composerArg;
        ((Integer) changedArg).intValue();
        PolicyAgreementKt.AgreementWithLink(modifier, policyType, onLinkClick, composer, ch0.c.c(changed | 1));
        return i0_2.a;
    }
}
