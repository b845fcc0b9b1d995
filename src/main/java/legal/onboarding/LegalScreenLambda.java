/*
 * LegalAgreementLayout.Content stores this object in the one X() returns. invoke calls that
 * Content again with the six captured values and ch0.c.c(1) as the final int. The field checked
 * holds the boolean that the layout calls contentState, and contentState holds the UiError that
 * the layout calls checked. Both are passed back in the layout's own parameter order.
 */
package legal.onboarding;

import ah0.Unit;

import app.errors.UiError;

import privifen.LegalAgreementState;

import oh0.Function0;
import oh0.Function1;
import oh0.Function2;

public final class LegalScreenLambda implements Function2 {
    public final LegalAgreementState legalAgreementStates;
    public final boolean checked;
    public final UiError contentState;
    public final Function2 onToggleChange;
    public final Function1 handleLegalAgreementClick;
    public final Function0 onContinueClicked;

    public LegalScreenLambda(
            LegalAgreementState legalAgreementState,
            boolean checked,
            UiError contentState,
            Function2 onToggleChange,
            Function1 handleLegalAgreementClick,
            Function0 onContinueClicked,
            int i
    ) {
        this.legalAgreementStates = legalAgreementState;
        this.checked = checked;
        this.contentState = contentState;
        this.onToggleChange = onToggleChange;
        this.handleLegalAgreementClick = handleLegalAgreementClick;
        this.onContinueClicked = onContinueClicked;
    }

    @Override
    public final Object invoke(Object composerObj, Object obj) {
        l2.k_2 composer = (l2.k_2) composerObj;
        ((Number) obj).intValue();
        int iC = ch0.c.c(1);
        // Arguments go back in the layout's order: state, boolean, UiError, toggle, click,
        // continue, composer, int.
        LegalAgreementLayout.Content(this.legalAgreementStates, this.checked, this.contentState, this.onToggleChange, this.handleLegalAgreementClick, this.onContinueClicked, composer, iC);
        return Unit.INSTANCE;
    }
}
