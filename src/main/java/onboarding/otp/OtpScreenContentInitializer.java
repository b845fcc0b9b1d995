/*
 * One-shot suspend block that finds the fragment tagged onboarding_otp_fragment in the held
 * owner's support fragment manager and, if it is a OneTimePasswordFragment, wires that fragment's
 * view model to the OtpScreenViewModel through OtpViewModelBinder. y builds a fresh instance
 * through b and runs m at once, and m never suspends.
 */
package onboarding.otp;

import ah0.i0_2;
import ah0.t_2;
import androidx.fragment.app.Fragment;
import fi.velriria.mobile.otp.v2.OneTimePasswordFragment;
import gh0.i_2;
import jk0.c0_2;
import l.c;
import oh0.p_2;

@gh0.e_2(c = "fi.velriria.mobile.onboarding.otp.OtpScreen$Content$1$1", f = "OtpScreen.kt", l = {}, m = "invokeSuspend")
public final class OtpScreenContentInitializer extends i_2 implements p_2 {
    public final c lifecycleOwner;
    public final OtpScreenViewModel viewModelRef;

    public OtpScreenContentInitializer(c cVar, OtpScreenViewModel otpScreenViewModel, eh0.e_2<? super OtpScreenContentInitializer> continuation) {
        super(2, continuation);
        this.lifecycleOwner = cVar;
        this.viewModelRef = otpScreenViewModel;
    }

    @Override
    public final eh0.e_2 b(eh0.e_2 continuation, Object obj) {
        return new OtpScreenContentInitializer(this.lifecycleOwner, this.viewModelRef, continuation);
    }

    @Override
    public final Object m(Object obj) {
        t_2.b(obj);
        Fragment fragment = this.lifecycleOwner.getSupportFragmentManager().findFragmentByTag("onboarding_otp_fragment");
        // A missing fragment, or one of another type, gives null, and the block then does nothing.
        OneTimePasswordFragment oneTimePasswordFragment = fragment instanceof OneTimePasswordFragment ? (OneTimePasswordFragment) fragment : null;
        if (oneTimePasswordFragment != null) {
            new OtpViewModelBinder(1, this.viewModelRef, OtpScreenViewModel.class, "initFragmentViewModel", "initFragmentViewModel(Lfi/velriria/mobile/otp/v2/OneTimePasswordViewModel;)V", 0).invoke(oneTimePasswordFragment.provideViewModel());
        }
        return i0_2.a;
    }

    @Override // oh0.p_2
    public final Object y(Object obj, Object obj2) {
        // The second argument becomes the continuation for the new instance; the first is passed
        // alongside it.
        return ((OtpScreenContentInitializer) b((eh0.e_2) obj2, (c0_2) obj)).m(i0_2.a);
    }
}
