/*
 * Coroutine body remembered by BankIdScreen.Content for one BankIdViewModel. When it runs, it
 * calls c(null) on the view model's current job if one exists, then calls requestBankId. b creates
 * a fresh copy bound to the given continuation, and y builds that copy and runs its body with the
 * unit value.
 */
package app.onboarding.bankid;

import ah0.i0_2;
import ah0.t_2;

import app.bankid.benefits.BankIdViewModel;

import jk0.c0_2;
import jk0.p1_2;

import oh0.p_2;

@gh0.e_2(c = "fi.velriria.mobile.onboarding.bankid.BankIdScreen$Content$1$1", f = "BankIdScreen.kt", l = {}, m = "invokeSuspend")
public final class ViewModelCleanupEffect extends gh0.i_2 implements p_2 {
    public final BankIdViewModel<i0_2> viewModel;

    public ViewModelCleanupEffect(BankIdViewModel<i0_2> viewModel, eh0.e_2<? super ViewModelCleanupEffect> continuation) {
        super(2, (eh0.e_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final eh0.e_2 b(eh0.e_2 continuation, Object o) {
        return new ViewModelCleanupEffect(viewModel, continuation);
    }

    @Override
    public final Object m(Object o) {
        fh0.a_2 suspended = fh0.a_2.COROUTINE_SUSPENDED;
        t_2.b(o);
        BankIdViewModel<i0_2> bankIdViewModel = viewModel;
        p1_2 job = bankIdViewModel.job;
        if (job != null) {
            job.c(null);
        }
        bankIdViewModel.requestBankId();
        return i0_2.a;
    }

    @Override
    public final Object y(Object o, Object o1) {
        c0_2 scope = (c0_2) o;
        return ((ViewModelCleanupEffect) b((eh0.e_2) o1, scope)).m(i0_2.a);
    }
}
