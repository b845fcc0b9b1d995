/*
 * Holds the arguments of a LegalAgreementComposables.LegalAgreementToggle call and replays it from
 * y with the composer it is given.
 */
package privifen;

import ah0.i0_2;

public final class AgreementScreenLambda implements oh0.p_2 {
    public final LegalAgreementData legalAgreementData;
    public final int changed;
    public final oh0.l_2 onToggle;

    public AgreementScreenLambda(LegalAgreementData legalAgreementData, oh0.l_2 onToggle, int changed) {
        this.legalAgreementData = legalAgreementData;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).intValue();
        // The flags passed on are ch0.c.c applied to changed with bit 1 set; the second argument
        // of y is ignored.
        int updatedFlags = ch0.c.c(this.changed | 1);
        LegalAgreementComposables.LegalAgreementToggle(this.legalAgreementData, this.onToggle, composer, updatedFlags);
        return i0_2.a;
    }
}
