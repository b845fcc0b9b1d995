/*
 * Shows an error value through CountryDropdown, with top padding, and lets the scope run the same
 * call again later. showErrorMessage packs per-argument bits into a dirty mask. It then either
 * skips the body or draws it. Last, it stores an ErrorMessageLambda, built from the same
 * arguments, on the scope returned by composerImpl.X().
 */
package pin.ui;

import app.theme.Dimensions;
import app.ui.compose.CountryDropdown;
import l2.Composer;
import l2.ComposerImpl;
import l2.p2_2;
import ph0.Intrinsics;

public final class ErrorMessage {
    public static final void showErrorMessage(app.error.ErrorMessage error, androidx.compose.ui.e_2 modifier, Composer composer, int changed, int defaults) {
        Intrinsics.h(error, "error");
        ComposerImpl composerImpl = composer.h(1536529158);
        // Slot 0 (bits 1-3) reads 4 when composerImpl.z(error) is true and 2 otherwise. The
        // caller's changed bits are OR'ed in as they are.
        int dirty = (composerImpl.z(error) ? 4 : 2) | changed;
        // Bit 2 of defaults marks an omitted modifier. That case sets slot 1 to 48, and the body
        // then swaps in androidx.compose.ui.e_2.a_2.a.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else {
            dirty |= composerImpl.L(modifier) ? 32 : 16;
        }
        // 19 masks bits 0, 1 and 4, so the test matches only when slot 0 is 2, bit 4 is set and
        // bit 0 is clear. For example, changed 0 with z and L false gives 18 and may skip, while z
        // true gives 20 & 19 = 16 and draws.
        if ((dirty & 19) == 18 && composerImpl.i()) {
            composerImpl.F();
        } else {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.e_2.a_2.a;
            }
            // (dirty << 3) & 112 moves the error's slot 0 into slot 1 because error is the
            // callee's second argument. 3072 is a fixed flag in slot 3.
            CountryDropdown.countryDropdown(androidx.compose.foundation.layout.e_2.g(modifier, 0.0f, Dimensions.errorTopPadding, 0.0f, 0.0f, 13), error, null, 1, false, null, false, false, null, composerImpl, ((dirty << 3) & 112) | 3072, 500);
        }
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            // Restarts this composable on recomposition
            scope.d = new ErrorMessageLambda(error, modifier, changed, defaults);
        }
    }
}
