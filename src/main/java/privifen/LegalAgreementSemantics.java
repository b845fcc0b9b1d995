/*
 * Semantics block for an agreement row: it passes label and title joined by one space to g0_2.c, a
 * LegalAgreementTextAction for the same agreement and callback to g0_2.b, and 0 to g0_2.d.
 */
package privifen;

import ah0.i0_2;

import g4.g0_2;
import g4.j0_2;

public final class LegalAgreementSemantics implements oh0.l_2 {
    public final LegalAgreementData legalAgreementData;
    public final String label;
    public final oh0.l_2 onLinkClick;

    public LegalAgreementSemantics(String label, LegalAgreementData legalAgreementData, oh0.l_2 onLinkClick) {
        this.label = label;
        this.legalAgreementData = legalAgreementData;
        this.onLinkClick = onLinkClick;
    }

    @Override
    public final Object invoke(Object obj) {
        j0_2 semantics = (j0_2) obj;
        ph0.k_2.h(semantics, "$this$semantics");
        LegalAgreementData legalAgreementData = this.legalAgreementData;
        String title = legalAgreementData.legalAgreement.getTitle();
        // Example: label "View" and title "Terms" yield "View Terms".
        g0_2.c(semantics, this.label + " " + title);
        g0_2.b(semantics, null, new LegalAgreementTextAction(this.onLinkClick, legalAgreementData));
        g0_2.d(semantics, 0);
        return i0_2.a;
    }
}
