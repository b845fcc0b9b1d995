/*
 * Draws a continue button through ButtonText, using the text from
 * R.string.common_continue_all_capital, the bodySmall style and the default theme color. Change
 * bits for modifier, enabled and onClick are gathered into a mask that allows skipping. That mask
 * is then remapped onto ButtonText's own parameter slots. A ContinueButtonLambda is left on the
 * restart scope for re-entry.
 */
package legal.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;

import app.ui.compose.ButtonTextKt;

import fi.eventbrokers.sporttipassimobile.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import login.StandardLoginButton;

import theme.ThemeColors;
import app.theme.Typography;

public final class ContinueButtonKt {

    public static final void ContinueButton(int changed, Modifier modifier, Composer composer, Function0 onClick, boolean enabled) {

        Intrinsics.checkNotNullParameter(onClick, "onClick");

        ComposerImpl composerImpl = (ComposerImpl) composer.startRestartGroup(926471535);

        // Unlike in AgreementList, each parameter is probed whatever bits the caller set, and the
        // caller's bits are simply ORed in.
        int maskedOffset = changed;
        if (composerImpl.changed(modifier)) {
            maskedOffset = 4;
        } else {
            maskedOffset = 2;
        }
        maskedOffset |= changed;

        int shift = 16;
        if (composerImpl.changed(enabled)) {
            shift = 32;
        }
        maskedOffset |= shift;

        shift = 128;
        if (composerImpl.changedInstance(onClick)) {
            shift = 256;
        }
        maskedOffset |= shift;

        // As in AgreementList, skipping needs the unchanged pattern 2|16|128 = 146 with bit 1
        // clear.
        if ((maskedOffset & 147) != 146 || !composerImpl.getSkipping()) {
        
            StandardLoginButton button = StandardLoginButton.PHONE_BUTTON;
            String string = e4.f_2.a(R.string.common_continue_all_capital, composerImpl);
            // onClick's bits (128 to 512) move into ButtonText's eighth slot. For example, 256 <<
            // 15 gives 0x800000, which lies inside 0x1c00000.
            int offset = (maskedOffset << 15) & 0x1c00000;
            // enabled's bits shift left by 3 into the third slot (896), and the modifier's bits
            // stay in the first slot (14).
            ButtonTextKt.ButtonText(modifier, string, enabled, null, Typography.BodyStyles.styles.bodySmall, ThemeColors.defaultColor, null, onClick, composerImpl, (maskedOffset << 3) & 896 | maskedOffset & 14 | offset, 72);

        } else {
            composerImpl.skipToGroupEnd();
        }

        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {

            endRestartGroup.d = new ContinueButtonLambda(changed, modifier, onClick, enabled);
        }
    }
}
