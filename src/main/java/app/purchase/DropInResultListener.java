package app.purchase;

import analytics.AnalyticsEvent;
import com.adyen.checkout.dropin.DropInCallback;
import com.adyen.checkout.dropin.DropInResult;
import lambdas.UnknownErrorMessage;
import timber.log.Timber;
import app.payment.model2.Payment;
import fi.velriria.mobile.payment.DropInResultKt;
import fi.velriria.mobile.payment.remote.RemotePaymentFragment;
import kotlin.NoWhenBranchMatchedException;

/**
 * The remote payment screen's drop-in result (target: the RemotePaymentFragment): a finished card
 * payment completes the purchase, a failure shows its reason. (The future resolver merged here,
 * of a camera library, is not in the build.)
 */
public final class DropInResultListener implements DropInCallback {
    public final Object target;

    public DropInResultListener(Object target) {
        this.target = target;
    }

    @Override
    public void onDropInResult(DropInResult dropInResult) {
        RemotePaymentViewModel remotePaymentViewModel0 = ((RemotePaymentFragment) this.target).provideViewModel();
        Timber.d("onDropInResult: " + dropInResult);
        // A cancelled drop-in changes no state and goes straight to logging.
        if (!(dropInResult instanceof DropInResult.CancelledByUser)) {
            if (dropInResult instanceof DropInResult.Error) {
                remotePaymentViewModel0.setUiState(new RemotePaymentState.LoadingError(DropInResultKt.decodeErrorDescription(((DropInResult.Error) dropInResult).getReason())));
            }
            else if (dropInResult instanceof DropInResult.Finished) {
                Payment payment0 = remotePaymentViewModel0.getPaymentApi().fetchPaymentStatus(((DropInResult.Finished) dropInResult).getResult());
                // A payment that cannot be parsed is dropped; only the logging below still runs.
                if (payment0 != null) {
                    remotePaymentViewModel0.onPaymentCompleted(payment0);
                }
            }
            else {
                // Any other non-null subtype throws. A null result shows a missing-result error
                // instead.
                if (dropInResult != null) {
                    throw new NoWhenBranchMatchedException();
                }
                remotePaymentViewModel0.setUiState(new RemotePaymentState.LoadingError(new UnknownErrorMessage()));
            }
        }
        // Logging needs a non-null result. Otherwise nothing is logged.
        if (dropInResult != null) {
            DropInResultKt.logDropInResult(dropInResult, remotePaymentViewModel0.analytics, remotePaymentViewModel0.getPaymentApi(),
                    AnalyticsEvent.PURCHASE_REMOTE_SUCCESS, payment -> remotePaymentViewModel0.cardPaymentParams(),
                    AnalyticsEvent.PURCHASE_REMOTE_FAIL, error -> remotePaymentViewModel0.cardPaymentParams());
        }
    }
}
