/*
 * Receives the outcome of a request: a typed result, a cancel, or an error.
 */
package app.bankid.benefits;

import ah0.i0_2;
import ah0.t_2;
import jk0.c0_2;
import jk0.p1_2;

/**
 * Order of steps: m first passes null to c on the view model's stored job, if one is set, and only
 * then calls requestBankId, so the old job is handled before the new request starts.
 */
@gh0.e_2(c = "fi.velriria.mobile.bankid.BankIdFragment$onCreateView$1$1$1$1", f = "BankIdFragment.kt", l = {}, m = "invokeSuspend")
public final class BankIdFragmentCleanup extends gh0.i_2 implements oh0.p_2 {
    public BankIdFragmentCleanup(BankIdViewModel<?> viewModel, eh0.e_2<? super BankIdFragmentCleanup> completion) {
        super(2, (eh0.e_2) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final eh0.e_2 b(eh0.e_2 completion, Object value) {
        return new BankIdFragmentCleanup(viewModel, completion);
    }

    @Override
    public final Object m(Object result) {
        fh0.a_2 currentState = fh0.a_2.COROUTINE_SUSPENDED;

        t_2.b(result);
        p1_2 job = this.viewModel.job;
        // The null check lets this block run even when no job has been stored yet.
        if((job != null)) job.c(null);

        viewModel.requestBankId();

        return i0_2.a;
    }

    @Override
    public final Object y(Object first, Object second) {
        c0_2 scope = (c0_2) first;
        // Each call to y builds a fresh copy through b, bound to the given completion, and runs
        // its m at once; the scope argument is only cast, not used further.
        return ((BankIdFragmentCleanup) b((eh0.e_2) second, scope)).m(i0_2.a);
    }


    public final BankIdViewModel<?> viewModel;
}
