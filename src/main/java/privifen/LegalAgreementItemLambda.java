/*
 * Replays LegalAgreementItemKt.LegalAgreementItem with the modifier, agreement, onLinkClick and
 * flags it was built with, each time y is called with a composer.
 */
package privifen;

import ah0.i0_2;

public final class LegalAgreementItemLambda implements oh0.p_2 {
    public final LegalAgreementData legalAgreementData;
    public final int changed;
    public final androidx.compose.ui.e_2 modifier;
    public final oh0.l_2 onLinkClick;

    public LegalAgreementItemLambda(androidx.compose.ui.e_2 modifier, LegalAgreementData legalAgreementData, oh0.l_2 onLinkClick, int changed) {
        this.modifier = modifier;
        this.legalAgreementData = legalAgreementData;
        this.onLinkClick = onLinkClick;
        this.changed = changed;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).intValue();
        // Setting bit 1 turns, for example, changed 6 into 7 before ch0.c.c; the Integer argument
        // is unboxed but not used.
        int updatedFlags = ch0.c.c(this.changed | 1);
        LegalAgreementItemKt.LegalAgreementItem(this.modifier, this.legalAgreementData, this.onLinkClick, composer, updatedFlags);
        return i0_2.a;
    }
}
