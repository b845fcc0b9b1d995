/*
 * Keeps a SelectLoginMethodUiState and the back, method-selection and extra-text callbacks. On y
 * it calls SelectLoginMethodScreenKt.Content again with them, taking the composer from the first
 * argument and using ch0.c.c(1) as the flags.
 */
package app.login.ui;

import ah0.i0_2;

public final class ScreenComposable implements oh0.p_2 {
    public final SelectLoginMethodUiState uiState;
    public final oh0.a_2 onBackClicked;
    public final oh0.l_2 onLoginMethodSelected;
    public final oh0.a_2 onExtraTextClicked;

    public ScreenComposable(SelectLoginMethodUiState selectLoginMethodUiState, oh0.a_2 onBackClicked, oh0.l_2 onLoginMethodSelected, oh0.a_2 onExtraTextClicked, int changed) {
        this.uiState = selectLoginMethodUiState;
        this.onBackClicked = onBackClicked;
        this.onLoginMethodSelected = onLoginMethodSelected;
        this.onExtraTextClicked = onExtraTextClicked;
    }

    /**
     * The second argument is not read, so only the composer and the captured values decide what
     * Content receives.
     */
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        SelectLoginMethodUiState selectLoginMethodUiState = this.uiState;
        oh0.a_2 backCallback = this.onBackClicked;
        oh0.l_2 selectCallback = this.onLoginMethodSelected;
        oh0.a_2 extraTextCallback = this.onExtraTextClicked;
        int updatedFlags = ch0.c.c(1);
        SelectLoginMethodScreenKt.Content(selectLoginMethodUiState, backCallback, selectCallback, extraTextCallback, composer, updatedFlags);
        return i0_2.a;
    }
}
