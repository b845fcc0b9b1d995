/*
 * Re-runs OtpScreen with the modifier, delegate and change flags it captured; OtpScreen registers
 * it as its recompose callback.
 */
package app.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import util.RandomUtil;

public final class OtpScreenContent implements Function2 {
    public final Modifier modifier;
    public final OtpVerifyDelegate otpVerifyDelegate;
    public final int changedFlags;

    public OtpScreenContent(Modifier modifier, OtpVerifyDelegate otpVerifyDelegate, int i) {
        this.modifier = modifier;
        this.otpVerifyDelegate = otpVerifyDelegate;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // The captured flags are ORed with 1 and passed through RandomUtil.updateChangedFlags
        // before OtpScreen is called again.
        int updatedFlags = RandomUtil.updateChangedFlags(this.changedFlags | 1);
        OtpScreen.OtpScreen(this.modifier, this.otpVerifyDelegate, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
