/*
 * Keeps the modifier, policy kind and changed bits of one PolicyText call so that y can repeat
 * that call with a new composer. PolicyText stores the instance on its scope, and the changed bits
 * are resent with bit 1 set.
 */
package app.policy.ui;

import ah0.i0_2;

public final class AgreementTextUpdater implements oh0.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final BikePolicyKind policyType;
    public final int changed;

    public AgreementTextUpdater(androidx.compose.ui.e_2 modifier, BikePolicyKind policyType, int changed) {
        this.modifier = modifier;
        this.policyType = policyType;
        this.changed = changed;
    }

    @Override
    public final Object y(Object composerArg, Object changedArg) {
        l2.k_2 composer = (l2.k_2) composerArg;
        ((Integer) changedArg).intValue();
        PolicyAgreementKt.PolicyText(modifier, policyType, composer, ch0.c.c(changed | 1));
        return i0_2.a;
    }
}
