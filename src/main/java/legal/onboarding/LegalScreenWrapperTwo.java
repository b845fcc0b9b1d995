/*
 * LegalScreen.Content stores this object in the one X() returns. invoke calls LegalScreen.Content
 * again with the captured state and four callbacks, the composer it receives and ch0.c.c(1) as the
 * first int. The constructor takes its arguments in Content's own order, leaving out the composer.
 */
package legal.onboarding;

import ah0.Unit;

import privifen.PriviFenUiState;

import oh0.Function0;
import oh0.Function1;
import oh0.Function2;

public final class LegalScreenWrapperTwo implements Function2 {
    public final PriviFenUiState state;
    public final Function0 onBackClicked;
    public final Function2 onToggleChange;
    public final Function1 handleLegalAgreementClick;
    public final Function0 onContinueClicked;

    public LegalScreenWrapperTwo(
            int i,
            PriviFenUiState priviFenUiState,
            Function0 onBackClicked,
            Function0 onContinueClicked,
            Function1 handleLegalAgreementClick,
            Function2 onToggleChange
    ) {
        this.state = priviFenUiState;
        this.onBackClicked = onBackClicked;
        this.onToggleChange = onToggleChange;
        this.handleLegalAgreementClick = handleLegalAgreementClick;
        this.onContinueClicked = onContinueClicked;
    }

    @Override
    public final Object invoke(Object composerObj, Object obj) {
        l2.k_2 composer = (l2.k_2) composerObj;
        ((Number) obj).intValue();
        // Content repeats its checkNotNullParameter calls on these captured values on every
        // invoke.
        LegalScreen.Content(ch0.c.c(1), this.state, composer, this.onBackClicked, this.onContinueClicked, this.handleLegalAgreementClick, this.onToggleChange);
        return Unit.INSTANCE;
    }
}
