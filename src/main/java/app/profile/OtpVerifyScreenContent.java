/*
 * Captures every argument of ProfileScreenKt.LoginDetails and replays them when invoked with a
 * Composer. This redraws the login details view with the same modifier, user name, contacts,
 * verification flags and click handlers. The flags passed on come from
 * RandomUtil.updateChangedFlags(1).
 */
package app.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import util.RandomUtil;

public final class OtpVerifyScreenContent implements Function2 {
    public final Modifier modifier;
    public final Function0 onBackClick;
    public final Function0 onResendClick;
    public final Function0 onVerifyClick;
    public final String username;
    public final String phoneNumber;
    public final String email;
    public final boolean verifyPhoneNumber;
    public final boolean verifyEmail;

    /**
     * The three callbacks arrive in the order verify, back, resend and are forwarded to
     * LoginDetails in that same order. Reordering either list would swap the handlers.
     */
    public OtpVerifyScreenContent(Modifier modifier, String str, String str2, String str3, boolean z, boolean z2, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.modifier = modifier;
        this.username = str;
        this.phoneNumber = str2;
        this.email = str3;
        this.verifyPhoneNumber = z;
        this.verifyEmail = z2;
        this.onVerifyClick = function0;
        this.onBackClick = function02;
        this.onResendClick = function03;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        int updatedFlags = RandomUtil.updateChangedFlags(1);
        ProfileScreenKt.LoginDetails(this.modifier, this.username, this.phoneNumber, this.email, this.verifyPhoneNumber, this.verifyEmail, this.onVerifyClick, this.onBackClick, this.onResendClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
