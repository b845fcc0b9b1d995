/*
 * Coroutine block that resets a PritaNoViewModel. It calls c(null) on any send-code job, clears
 * the job field, cancels the countdown timer, and passes initialState() to uiState.l. y builds a
 * fresh instance bound to the given continuation and runs its body at once.
 */
package pritano;

import ah0.i0_2;
import ah0.t_2;

import jk0.c0_2;
import jk0.p1_2;

import mk0.k1_2;

@gh0.e_2(c = "fi.velriria.mobile.onboarding.pritano.PritaNoScreen$Content$1$1", f = "PritaNoScreen.kt", l = {}, m = "invokeSuspend")
public final class ClearStateCoroutine extends gh0.i_2 implements oh0.p_2 {
    public final PritaNoViewModel $viewModel;

    public ClearStateCoroutine(PritaNoViewModel pritaNoViewModel, eh0.e_2<? super ClearStateCoroutine> continuation) {
        super(2, (eh0.e_2) continuation);
        this.$viewModel = pritaNoViewModel;
    }

    @Override
    public final eh0.e_2 b(eh0.e_2 continuation, Object obj) {
        return new ClearStateCoroutine(this.$viewModel, continuation);
    }

    @Override
    public final Object m(Object obj) {
        fh0.a_2 coroutineSingletons = fh0.a_2.COROUTINE_SUSPENDED;
        t_2.b(obj);
        PritaNoViewModel pritaNoViewModel = this.$viewModel;
        p1_2 sendCodeJob = pritaNoViewModel.sendCodeJob;
        if (sendCodeJob != null) {
            // c(null) runs only when a job exists, but the field is set to null either way, so the
            // view model holds no job reference after the reset.
            sendCodeJob.c(null);
        }
        pritaNoViewModel.sendCodeJob = null;
        pritaNoViewModel.countdownTimerDelegate.cancel();
        k1_2 uiState = pritaNoViewModel.uiState;
        PritaNoUiState initialState = pritaNoViewModel.initialState();
        uiState.getClass();
        uiState.l(null, initialState);
        return i0_2.a;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        c0_2 scope = (c0_2) obj;
        return ((ClearStateCoroutine) b((eh0.e_2) obj2, scope)).m(i0_2.a);
    }
}
