/*
 * Composable body that renders LegalAgreementPanel.Content from the stored ui state's
 * legalAgreementState and the three stored callbacks. invoke takes a composer and an int. When the
 * int's low two bits equal 0x2 and the composer's i() returns true, it calls F() instead of
 * Content; otherwise it forwards everything with 0 as the final int.
 */
package legal.onboarding;

import ah0.Unit;

import privifen.PriviFenUiState;
import privifen.LegalAgreementData;
import privifen.LegalAgreementState;

import oh0.Function0;
import oh0.Function1;
import oh0.Function2;

public final class LegalAgreementLambda implements Function2 {
    public final PriviFenUiState state;
    public final Function2<LegalAgreementData, Boolean, Unit> onToggleChange;
    public final Function1<String, Unit> handleLegalAgreementClick;
    public final Function0<Unit> onContinueClicked;

    public LegalAgreementLambda(PriviFenUiState priviFenUiState, Function2<? super LegalAgreementData, ? super Boolean, Unit> onToggleChange,
            Function1<? super String, Unit> handleLegalAgreementClick, Function0<Unit> onContinueClicked) {
        this.state = priviFenUiState;
        this.onToggleChange = (Function2<LegalAgreementData, Boolean, Unit>) onToggleChange;
        this.handleLegalAgreementClick = (Function1<String, Unit>) handleLegalAgreementClick;
        this.onContinueClicked = onContinueClicked;
    }

    @Override
    public final Object invoke(Object composerObj, Object obj) {
        l2.k_2 k_2Var2 = (l2.k_2) composerObj;
        // Only bits 0x1 and 0x2 are tested. For example, 0x2 passes and leads to F(), while 0x3 or
        // 0x0 always render.
        if ((((Number) obj).intValue() & 0x3) == 0x2 && k_2Var2.i()) {
            k_2Var2.F();
        } else {
            LegalAgreementState legalAgreementState = this.state.legalAgreementState;
            Function0<Unit> onContinueClicked = this.onContinueClicked;
            // Only legalAgreementState is read from the ui state here. Unlike LegalScreenContent,
            // the loading flag and error are not passed on.
            LegalAgreementPanel.Content(legalAgreementState, this.onToggleChange, this.handleLegalAgreementClick, onContinueClicked, k_2Var2, 0);
        }
        return Unit.INSTANCE;
    }
}
