/*
 * Holds a ui state and four callbacks. On invoke it passes them, with ch0.c.c(1) and the received
 * composer, to l1_2.a in the order int, state, composer, back, continue, click, toggle. That is
 * the same order in which LegalScreen.Content declares its parameters.
 */
package legal.onboarding;

import ah0.Unit;

import com.google.android.gms.internal.measurement.l1_2;

import privifen.PriviFenUiState;

import oh0.Function0;
import oh0.Function1;
import oh0.Function2;

public final class LegalScreenWrapper implements Function2 {
    public final Function0 onBackClicked;
    public final PriviFenUiState state;
    public final Function2 onToggleChange;
    public final Function1 handleLegalAgreementClick;
    public final Function0 onContinueClicked;

    public LegalScreenWrapper(
            int i,
            PriviFenUiState priviFenUiState,
            Function0 onBackClicked,
            Function0 onContinueClicked,
            Function1 handleLegalAgreementClick,
            Function2 onToggleChange
    ) {
        this.onBackClicked = onBackClicked;
        this.state = priviFenUiState;
        this.onToggleChange = onToggleChange;
        this.handleLegalAgreementClick = handleLegalAgreementClick;
        this.onContinueClicked = onContinueClicked;
    }

    @Override
    public final Object invoke(Object composerObj, Object obj) {
        l2.k_2 composer = (l2.k_2) composerObj;
        ((Number) obj).intValue();
        // All fields are final and set in the constructor, so every invoke forwards the same state
        // and callback objects.
        l1_2.a(ch0.c.c(1), this.state, composer, this.onBackClicked, this.onContinueClicked, this.handleLegalAgreementClick, this.onToggleChange);
        return Unit.INSTANCE;
    }
}
