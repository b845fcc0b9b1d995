/*
 * Entry composable for the legal onboarding screen. It checks the ui state and four callbacks for
 * null and packs change fields for the title resource, the state and the callbacks. It then either
 * calls F() or draws a StaticScreen with Spacing-based padding and LegalScreenContent as its body.
 * On both paths it stores a LegalScreenWrapperTwo whose invoke calls Content again with the same
 * state and callbacks.
 */
package legal.onboarding;

import app.screens.StaticScreenKt;
import app.theme.Spacing;

import privifen.PriviFenUiState;

import fi.eventbrokers.sporttipassimobile.R;

import l2.p2_2;

import oh0.Function0;
import oh0.Function1;
import oh0.Function2;

import ph0.Intrinsics;

public final class LegalScreen {
    public static final void Content(
            int i,
            PriviFenUiState state,
            l2.k_2 composer,
            Function0 onBackClicked,
            Function0 onContinueClicked,
            Function1 handleLegalAgreementClick,
            Function2 onToggleChange
    ) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onBackClicked, "onBackClicked");
        Intrinsics.checkNotNullParameter(onToggleChange, "onToggleChange");
        Intrinsics.checkNotNullParameter(handleLegalAgreementClick, "handleLegalAgreementClick");
        Intrinsics.checkNotNullParameter(onContinueClicked, "onContinueClicked");
        l2.n_2 k_2VarH = composer.h(-733483546);
        // The title resource takes the first field even though it is not a parameter. Each later
        // field sits three bits higher, up to onContinueClicked at 0x10000/0x20000.
        int i2 = (k_2VarH.d(R.string.onboarding_data_and_privacy_title) ? 0x4 : 0x2) | i;
        i2 |= k_2VarH.z(state) ? 0x20 : 0x10;
        i2 |= k_2VarH.z(onBackClicked) ? 0x100 : 0x80;
        i2 |= k_2VarH.z(onToggleChange) ? 0x800 : 0x400;
        i2 |= k_2VarH.z(handleLegalAgreementClick) ? 0x4000 : 0x2000;
        i2 |= k_2VarH.z(onContinueClicked) ? 0x20000 : 0x10000;
        // 74898 is 0x12492. The mask covers bit 0x1 and the lower bit of all six fields, so the
        // skip needs bit 0x1 clear, every lower bit set and i() true.
        if ((i2 & 0x12493) == 74898 && k_2VarH.i()) {
            k_2VarH.F();
        }
        else {
            // The first three floats given to e_2.f are screenPadding and the fourth is
            // sectionSpacing.
            float padding = Spacing.screenPadding;
            float bottomPadding = Spacing.sectionSpacing;
            // The body is wrapped by t2.f_2.b under key -1826989907. The final int moves
            // onBackClicked's field into the second slot, 0x100 >> 3 & 0x70 = 0x20, and 0x180 is
            // fixed for the third slot.
            StaticScreenKt.StaticScreen(
                    androidx.compose.foundation.layout.e_2.f(androidx.compose.ui.e_2.a_2.a, padding, padding, padding, bottomPadding),
                    onBackClicked,
                    t2.f_2.b(-1826989907, new LegalScreenContent(state, onToggleChange, handleLegalAgreementClick, onContinueClicked), k_2VarH),
                    k_2VarH,
                    i2 >> 3 & 0x70 | 0x180);
        }
        p2_2 p2_2X = k_2VarH.X();
        if (p2_2X != null) {
            p2_2X.d = new LegalScreenWrapperTwo(
                    i,
                    state,
                    onBackClicked,
                    onContinueClicked,
                    handleLegalAgreementClick,
                    onToggleChange);
        }
    }
}
