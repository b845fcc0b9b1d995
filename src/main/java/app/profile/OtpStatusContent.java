/*
 * Builds the message shown when an OTP verification succeeds. It reads the current OtpResult from
 * the shared State and pulls an OtpAction out of the result's data bundle under OTP_ACTION. It
 * maps that action to an OtpSuccessMessage and renders the title and optional body through
 * ImageWithCaption.TitledMessage with the given modifier. If the result, its bundle or the action
 * is absent, nothing is drawn.
 */
package app.profile;

import android.os.Build;
import android.os.Bundle;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import app.otp.OtpAction;
import app.otp.OtpResult;
import app.ui.compose.ImageWithCaption;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class OtpStatusContent implements Function3 {

    public final State otpResultState;

    public final Modifier modifier;

    public OtpStatusContent(State state, Modifier modifier) {
        this.otpResultState = state;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        OtpSuccessMessage successMessage;
        AnimatedVisibilityScope animatedVisibility = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(animatedVisibility, "$this$AnimatedVisibility");
        OtpResult otpResult = (OtpResult) this.otpResultState.getValue();
        OtpAction action = null;
        Bundle bundle = otpResult != null ? otpResult.data : null;
        if (bundle != null) {
            // API 33 and later use the typed lookup. Earlier releases check the type with
            // instanceof, so a value of another type leaves action null and no message appears.
            if (Build.VERSION.SDK_INT >= 33) {
                action = (OtpAction) bundle.getSerializable("OTP_ACTION", OtpAction.class);
            } else {
                Object serializable = bundle.getSerializable("OTP_ACTION");
                if (serializable instanceof OtpAction) {
                    action = (OtpAction) serializable;
                }
            }
        }
        if (action != null) {
            OtpSuccessMessage.Companion.getClass();
            // Mapping by ordinal: 0 gives PHONE_VERIFIED, 1 EMAIL_VERIFIED, 2 PHONE_CHANGED and 3
            // EMAIL_CHANGED. An OtpAction with a higher ordinal throws
            // NoWhenBranchMatchedException instead of rendering.
            int iOrdinal = action.ordinal();
            if (iOrdinal == 0) {
                successMessage = OtpSuccessMessage.PHONE_VERIFIED;
            } else if (iOrdinal == 1) {
                successMessage = OtpSuccessMessage.EMAIL_VERIFIED;
            } else if (iOrdinal == 2) {
                successMessage = OtpSuccessMessage.PHONE_CHANGED;
            } else {
                if (iOrdinal != 3) {
                    throw new NoWhenBranchMatchedException();
                }
                successMessage = OtpSuccessMessage.EMAIL_CHANGED;
            }
        } else {
            successMessage = null;
        }
        if (successMessage != null) {
            String title = StringResources_androidKt.stringResource(successMessage.titleRes, composer);
            Number messageRes = successMessage.messageRes;
            composer.M(70968721);
            // messageRes may be null; the body text is then null and only the title is passed on
            // to TitledMessage.
            String message = messageRes != null ? StringResources_androidKt.stringResource(messageRes.intValue(), composer) : null;
            composer.G();
            ImageWithCaption.TitledMessage(this.modifier, title, message, 0L, 0, composer, 0, 24);
        }
        return Unit.INSTANCE;
    }
}
