/*
 * Restart object for BenefitAccessCard. It keeps the modifier, the checked state and both
 * callbacks, and when y runs it calls BenefitAccessCard again with them and the composer it is
 * given.
 */
package app.discovery.benefit;

public final class BenefitAccessCardToggleContent implements oh0.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final boolean checked;
    public final oh0.a_2 onToggle;
    public final oh0.a_2 onClickSubstring;

    public BenefitAccessCardToggleContent(androidx.compose.ui.e_2 modifier, boolean checked, oh0.a_2 onToggle,
            oh0.a_2 onClickSubstring, int changed) {
        this.modifier = modifier;
        this.checked = checked;
        this.onToggle = onToggle;
        this.onClickSubstring = onClickSubstring;
    }

    @Override
    public final Object y(Object composerObject, Object changedObject) {
        l2.k_2 composer = (l2.k_2) composerObject;
        ((Number) changedObject).intValue();
        androidx.compose.ui.e_2 modifier = this.modifier;
        // Neither the changed constructor argument nor changedObject is used for the flags;
        // ch0.c.c(1) is passed on every call.
        int flags = ch0.c.c(1);
        BenefitAccessCardKt.BenefitAccessCard(modifier, this.checked, this.onToggle, this.onClickSubstring, composer, flags);
        return ah0.i0_2.a;
    }
}
