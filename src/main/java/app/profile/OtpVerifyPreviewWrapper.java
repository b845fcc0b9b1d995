/*
 * Calls ProfileScreenKt.ProfileScreen with the UserViewModel it captured, acting as a two-argument
 * composable callback. The flags passed on come from RandomUtil.updateChangedFlags(1).
 */
package app.profile;

import androidx.compose.runtime.Composer;

import app.ui.lambdas.UserViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import util.RandomUtil;

public final class OtpVerifyPreviewWrapper implements Function2 {

    public final UserViewModel state;

    public OtpVerifyPreviewWrapper(UserViewModel userViewModel, int i) {
        this.state = userViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updatedFlags = RandomUtil.updateChangedFlags(1);
        ProfileScreenKt.ProfileScreen(this.state, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
