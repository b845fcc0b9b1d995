/*
 * Suspendable body, built in WelcomeUserScreenHolder.Content(), that resets the welcome view
 * model. It calls c(null) on any stored continueJob, clears that field, and passes a new
 * ScreenState.Welcome built from the view model's configuration to mutableUiState.l. b() makes a
 * fresh instance bound to the given continuation, and y() runs that copy's m() at once.
 */
package app.onboarding.welcome;

import ah0.i0_2;
import ah0.t_2;

import jk0.c0_2;
import jk0.p1_2;

import mk0.k1_2;

import oh0.p_2;

@gh0.e_2(c = "com.example.mobile.onboarding.welcome.WelcomeUserScreen$Content$1$1", f = "WelcomeUserScreen.kt", l = {}, m = "invokeSuspend")
public final class ClearStateEffect extends gh0.i_2 implements p_2 {
    // View model whose job field and state this body resets; every copy that b() makes shares this
    // same instance.
    public final WelcomeViewModel $viewModel;

    public ClearStateEffect(WelcomeViewModel welcomeViewModel, eh0.e_2<? super ClearStateEffect> continuation) {
        $viewModel = welcomeViewModel;
        super(2, (eh0.e_2) continuation);
    }

    @Override
    public final eh0.e_2 b(eh0.e_2 continuation, Object value) {
        return new ClearStateEffect($viewModel, continuation);
    }

    @Override
    public final Object m(Object result) {
        fh0.a_2 suspended = fh0.a_2.COROUTINE_SUSPENDED;
        t_2.b(result);
        WelcomeViewModel welcomeViewModel = $viewModel;
        p1_2 continueJob = welcomeViewModel.continueJob;
        if (continueJob != null) {
            continueJob.c(null);
        }
        welcomeViewModel.continueJob = null;
        k1_2 mutableUiState = welcomeViewModel.mutableUiState;
        WelcomeConfiguration configuration = welcomeViewModel.configuration;
        ScreenState.Welcome welcome = new ScreenState.Welcome(configuration);
        mutableUiState.getClass();
        mutableUiState.l(null, welcome);
        return i0_2.a;
    }

    @Override
    public final Object y(Object scopeArg, Object continuationArg) {
        c0_2 scope = (c0_2) scopeArg;
        return ((ClearStateEffect) b((eh0.e_2) continuationArg, scope)).m(i0_2.a);
    }
}
