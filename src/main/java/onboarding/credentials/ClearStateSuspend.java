/*
 * Resets the credentials view model as a coroutine body. It calls c(null) on any stored job, then
 * clears the job and captcha solution and resets the countdown. Finally it writes a copy of the
 * current state built with copyState(false, null, null, false). The body never returns
 * COROUTINE_SUSPENDED, so invoke gets Unit back directly.
 */
package onboarding.credentials;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

import mk0.k1_2;

@DebugMetadata(c = "fi.velriria.mobile.onboarding.entercredentials.EnterCredentialsScreen$Content$1$1", f = "EnterCredentialsScreen.kt", l = {}, m = "invokeSuspend")
public final class ClearStateSuspend extends gh0.i_2 implements Function2 {
    public final EnterCredentialsViewModel viewModel;

    public ClearStateSuspend(EnterCredentialsViewModel enterCredentialsViewModel,
            Continuation<? super ClearStateSuspend> continuation) {
        super(2, (Continuation) continuation);
        viewModel = enterCredentialsViewModel;
    }

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        // Makes a fresh instance bound to the same view model and the given continuation; invoke
        // runs the body on that new object rather than on this one.
        return new ClearStateSuspend(viewModel, continuation);
    }

    @Override
    public final Object m(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EnterCredentialsViewModel enterCredentialsViewModel = viewModel;
        jk0.p1_2 job = enterCredentialsViewModel.job;
        // The job may be absent, so c is only called when one is stored; the field is set to null
        // either way.
        if (job != null) {
            job.c(null);
        }
        enterCredentialsViewModel.job = null;
        enterCredentialsViewModel.captchaSolution = null;
        enterCredentialsViewModel.resetCountdown();
        k1_2 state = enterCredentialsViewModel.state;
        // The state is rebuilt from its current value, so fields that copyState does not replace
        // keep their values.
        state.l(null, ((EnterCredentialsState) state.getValue()).copyState(false, null, null, false));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        jk0.c0_2 scope = (jk0.c0_2) obj;
        return ((ClearStateSuspend) b((Continuation) obj2, scope)).m(Unit.INSTANCE);
    }
}
