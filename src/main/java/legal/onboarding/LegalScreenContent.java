/*
 * Body that LegalScreen passes to StaticScreen. Given the receiver scope, a composer and an int,
 * it either calls F() or renders LegalAgreementLayout.Content. That call gets the ui state's
 * legalAgreementState, loading flag and error plus the three stored callbacks. onBackClicked is
 * not held here; StaticScreen receives it directly from LegalScreen.
 */
package legal.onboarding;

import ah0.Unit;

import app.errors.UiError;

import privifen.PriviFenUiState;
import privifen.LegalAgreementData;
import privifen.LegalAgreementState;

import oh0.Function0;
import oh0.Function1;
import oh0.Function2;
import oh0.Function3;

import ph0.Intrinsics;

import q1.v_2;

public final class LegalScreenContent implements Function3 {
    public final PriviFenUiState state;
    public final Function2<LegalAgreementData, Boolean, Unit> onToggleChange;
    public final Function1<String, Unit> handleLegalAgreementClick;
    public final Function0<Unit> onContinueClicked;

    public LegalScreenContent(
            PriviFenUiState priviFenUiState,
            Function2 onToggleChange,
            Function1 handleLegalAgreementClick,
            Function0 onContinueClicked
    ) {
        this.state = priviFenUiState;
        this.onToggleChange = onToggleChange;
        this.handleLegalAgreementClick = handleLegalAgreementClick;
        this.onContinueClicked = onContinueClicked;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object obj) {
        v_2 columnScope = (v_2) scopeObj;
        l2.k_2 k_2Var2 = (l2.k_2) composerObj;
        int iIntValue = ((Number) obj).intValue();
        // The receiver scope is checked under the name $this$StaticScreen but is not used
        // afterwards.
        Intrinsics.checkNotNullParameter(columnScope, "$this$StaticScreen");
        // Only bits 0x1 and 0x10 are tested: 0x10 passes, while 0x11 or 0 do not. Passing alone is
        // not enough, since i() must also return true before F() replaces the render.
        if ((iIntValue & 0x11) == 0x10 && k_2Var2.i()) {
            k_2Var2.F();
        }
        else {
            PriviFenUiState priviFenUiState = this.state;
            LegalAgreementState legalAgreementState = priviFenUiState.legalAgreementState;
            // loading also gates continuing, because while it is true the layout's continue
            // surface gets false as its third argument.
            boolean z = priviFenUiState.loading;
            UiError error = priviFenUiState.error;
            Function0<Unit> onContinueClicked = this.onContinueClicked;
            // The final int is 0, so LegalAgreementLayout builds its change fields only from its
            // own checks.
            LegalAgreementLayout.Content(legalAgreementState, z, error, this.onToggleChange, this.handleLegalAgreementClick, onContinueClicked, k_2Var2, 0);
        }
        return Unit.INSTANCE;
    }
}
