package app.purchase;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import app.analytics.AnalyticsEvent;
import app.activate.ComposableAction;
import app.payment.lambdas.MissingResultError;
import app.payment.model2.Payment;
import fi.velriria.mobile.payment.DropInResultKt;
import fi.velriria.mobile.payment.remote.RemotePaymentFragment;
import kotlin.NoWhenBranchMatchedException;
import ng.f_2;
import ng.i_2;

/**
 * Serves two callbacks. For drop-in results, target must be a RemotePaymentFragment; for the
 * future resolver, it must be a z.m0_2.c. Any other type fails with ClassCastException.
 */
public final class DropInResultListener implements f_2, CallbackToFutureAdapter.Resolver {
    public final Object target;

    public DropInResultListener(Object target) {
        this.target = target;
    }

    @Override
    public void a(i_2 dropInResult) {
        RemotePaymentViewModel remotePaymentViewModel0 = ((RemotePaymentFragment) this.target).getViewModel();
        rn0.a_2.a.a("onDropInResult: " + dropInResult);
        // i_2.a_2 results change no state and go straight to logging.
        if (!(dropInResult instanceof i_2.a_2)) {
            if (dropInResult instanceof i_2.b_2) {
                remotePaymentViewModel0.setUiState(new RemotePaymentState.LoadingError(DropInResultKt.decodeErrorDescription(((i_2.b_2) dropInResult).a)));
            }
            else if (dropInResult instanceof i_2.c) {
                Payment payment0 = remotePaymentViewModel0.paymentParser.parsePayment(((i_2.c) dropInResult).a);
                // A payment that cannot be parsed is dropped; only the logging below still runs.
                if (payment0 != null) {
                    remotePaymentViewModel0.onPaymentReceived(payment0);
                }
            }
            else {
                // Any other non-null subtype throws. A null result shows a missing-result error
                // instead.
                if (dropInResult != null) {
                    throw new NoWhenBranchMatchedException();
                }
                remotePaymentViewModel0.setUiState(new RemotePaymentState.LoadingError(new MissingResultError()));
            }
        }
        RemotePaymentViewModel.MakeAdyenPaymentRequest makeAdyenPaymentRequest0 = remotePaymentViewModel0.adyenPaymentRequest.d();
        // Logging needs a pending Adyen payment request and a non-null result. Otherwise nothing
        // is logged.
        if (makeAdyenPaymentRequest0 != null && dropInResult != null) {
            DropInResultKt.logDropInResult(dropInResult, remotePaymentViewModel0.eventLogger, remotePaymentViewModel0.paymentParser,
                    AnalyticsEvent.PURCHASE_REMOTE_SUCCESS, new ComposableAction(remotePaymentViewModel0, makeAdyenPaymentRequest0, 1),
                    AnalyticsEvent.PURCHASE_REMOTE_FAIL, new PaymentFailureAction(remotePaymentViewModel0, 0, makeAdyenPaymentRequest0));
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ((z.m0_2.c) this.target).b.i.c();
        // The future completes with null once the call returns. The returned string serves only as
        // a debug label.
        completer.set(null);
        return "invokePostCaptureFuture";
    }
}
