/*
 * Shows a success message for a finished OTP verification. OtpScreen observes the delegate's
 * otpResult through HashRectKt.rememberEffect. It fades in OtpStatusContent only while the latest
 * result's status is SUCCESS, so a null result or any other status keeps it hidden. An
 * OtpScreenContent holding the same modifier, delegate and flags is stored in the scope returned
 * by composerImpl.X(), so the screen can be invoked again with those arguments.
 */
package app.profile;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.display.HashRectKt;
import app.otp.OtpResult;
import app.theme.AnimationSpecs;

import kotlin.jvm.internal.Intrinsics;

public final class OtpScreen {

    public static final void OtpScreen(Modifier modifier, final OtpVerifyDelegate otpVerifyDelegate, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(otpVerifyDelegate, "otpVerifyDelegate");
        ComposerImpl composerImpl = composer.h(-565867001);
        if ((i & 6) == 0) {
            i2 = (composerImpl.L(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composerImpl.L(otpVerifyDelegate) : composerImpl.z(otpVerifyDelegate)) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composerImpl.i()) {
            composerImpl.F();
        } else {
            final State otpResultState = HashRectKt.rememberEffect(otpVerifyDelegate.getOtpResult(), composerImpl);
            OtpResult value = (OtpResult) otpResultState.getValue();
            // OtpStatusContent receives the State itself, not its current value, so the message
            // reads the latest result whenever it composes.
            AnimatedVisibilityKt.AnimatedVisibility((value != null ? value.status : null) == OtpResult.Status.SUCCESS, null, null, AnimationSpecs.fadeIn, null, ComposableLambdaKt.b(1483814623, new OtpStatusContent(otpResultState, modifier), composerImpl), composerImpl, 196608, 22);
        }
        RecomposeScopeImpl recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            recomposeScope.d = new OtpScreenContent(modifier, otpVerifyDelegate, i);
        }
    }
}
