/*
 * Stores the arguments of a LegalAgreementComposables.LegalAgreementList call so y can repeat that
 * call with a new composer.
 */
package privifen;

import ah0.i0_2;

public final class AgreementListLambda implements oh0.p_2 {
    public final LegalAgreementData legalAgreementData;
    public final int changed;
    public final oh0.l_2 onToggle;
    public final oh0.l_2 onLinkClick;

    public AgreementListLambda(LegalAgreementData legalAgreementData, oh0.l_2 onToggle, oh0.l_2 onLinkClick, int changed) {
        this.legalAgreementData = legalAgreementData;
        this.onToggle = onToggle;
        this.onLinkClick = onLinkClick;
        this.changed = changed;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is OR-ed into the stored flags before ch0.c.c, so changed 0 becomes 1; the Integer
        // second argument is unboxed but not used.
        int updatedFlags = ch0.c.c(this.changed | 1);
        LegalAgreementComposables.LegalAgreementList(this.legalAgreementData, this.onToggle, this.onLinkClick, composer, updatedFlags);
        return i0_2.a;
    }
}
