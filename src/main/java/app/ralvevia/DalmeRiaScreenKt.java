/*
 * Composes the strong-auth screen from a UserViewModel. It collects the view model's uiState flow
 * as Compose state, then hosts the security result, the current toast through DalmeRiaState and
 * the OTP screen, all driven by the same view model.
 */
package app.ralvevia;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import app.lifecycle.compose.LifecycleStateHelper;
import app.profile.OtpScreen;
import app.security2.SecurityResultHostKt;
import app.theme.Dimensions;
import app.ui.lambdas.UserViewModel;

import composeruntime.Composer;
import composeruntime.ComposerImpl;
import composeruntime.RecomposeScope;
import composeruntime.State;

import kotlin.jvm.internal.Intrinsics;

public final class DalmeRiaScreenKt {
    public static final void DalmeRiaScreen(final UserViewModel userViewModel, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(userViewModel, "viewModel");
        ComposerImpl composerImpl = composer.startRestartGroup(-1770266755);
        // Skipping requires the low bits to read 2, as when changedInstance reports the same view
        // model and the caller sets no force bit.
        int i = (composerImpl.changedInstance(userViewModel) ? 4 : 2) | changed;
        if ((i & 3) != 2 || !composerImpl.getSkipping()) {
            State uiState = LifecycleStateHelper.rememberStateFlow(userViewModel.uiState, composerImpl);
            SecurityResultHostKt.SecurityResultHost(userViewModel, null, composerImpl, i & 14);
            // Shifting left by 3 moves the view model's change bits into the second-parameter
            // slot, because the view model is the second argument both here and to OtpScreen.
            DalmeRiaStateKt.DalmeRiaState((DalmeRiaUiState) uiState.getValue(), userViewModel, composerImpl, (i << 3) & 112);
            OtpScreen.OtpScreen(PaddingKt.g(Modifier.Companion, 0.0f, 0.0f, 0.0f, Dimensions.contentPadding, 7), userViewModel, composerImpl, (i << 3) & 112);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block lets the runtime rerun this function on its own when state it read
            // changes.
            recomposeScope.block = new DalmeRiaScreenLambda(userViewModel, changed);
        }
    }
}
