/*
 * Serves two roles, depending on what target really is. As a click callback it treats target as a
 * PaymentFragment and asks its view model to proceed. As a future resolver it treats target as a
 * z.m0_2.f_2 and stores the completer in it. Each role casts target, so an instance works only in
 * the role that matches its target.
 */
package app.payment.lambdas;

import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import callbacks.ClickCallback;
import fi.velriria.mobile.payment.PaymentAgreementChecks;
import fi.velriria.mobile.payment.PaymentFragment;
import kotlin.jvm.internal.Intrinsics;
import state.LoadingState;

public final class PaymentFragmentClickListener implements ClickCallback, CallbackToFutureAdapter.Resolver {

    public final Object target;

    public PaymentFragmentClickListener(Object target) {
        this.target = target;
    }

    @Override
    public boolean onClick(View view) {
        PaymentFragment fragment = (PaymentFragment) this.target;
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        PaymentAgreementChecks viewModel = fragment.provideViewModel();
        // Resets the controller only when activeState is exactly TRUE; null or FALSE skip the
        // reset.
        if (Intrinsics.areEqual(viewModel.activeState.d(), Boolean.TRUE)) {
            viewModel.controller.reset();
        }
        viewModel.proceedEvent.j(LoadingState.create());
        // Reports the click as handled on every call.
        return true;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ((z.m0_2.f_2) this.target).a = completer;
        // CallbackToFutureAdapter uses this returned string as the future's debug label.
        return "waitFor3AResult";
    }
}
