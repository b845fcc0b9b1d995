/*
 * Click action that sends onToggle the opposite of the isAccepted value held at construction, so
 * an unaccepted entry sends true; it does not re-read current state.
 */
package privifen;

import ah0.i0_2;

public final class ToggleAgreementAction implements oh0.a_2 {
    public final LegalAgreementData legalAgreementData;
    public final oh0.l_2 onToggle;

    public ToggleAgreementAction(oh0.l_2 onToggle, LegalAgreementData legalAgreementData) {
        this.onToggle = onToggle;
        this.legalAgreementData = legalAgreementData;
    }

    @Override
    public final Object invoke() {
        Boolean accepted = !this.legalAgreementData.isAccepted;
        this.onToggle.invoke(accepted);
        return i0_2.a;
    }
}
