/*
 * Routes each drop-in result into the payment fragment's view model, then reports it to analytics.
 * The target is cast to PaymentFragment on every call, and its view model's errorEvent,
 * cancelEvent and closeScreen carry the outcome. After the state changes, every non-null result is
 * logged with a success event and a fail event, each with its own builder for parameters.
 */
package app.payment.lambdas;

import analytics.AnalyticsEvent;
import androidx.lifecycle.MutableLiveData;
import app.common2.Event;
import app.payment.model2.Payment;
import com.adyen.checkout.dropin.DropInCallback;
import com.adyen.checkout.dropin.DropInResult;
import errors.ErrorMessage;
import kotlin.Unit;
import lambdas.UnknownErrorMessage;
import timber.log.Timber;
import fi.velriria.mobile.payment.DropInResultKt;
import fi.velriria.mobile.payment.PaymentAgreementChecks;
import fi.velriria.mobile.payment.PaymentFragment;

/**
 * The payment screen's drop-in result: a finished card payment opens its confirmation, a cancel
 * sets the slider back, a failure shows its reason and closes the screen.
 */
public final class DropInResultHandler implements DropInCallback {
    /**
     * Stored as Object, but every result casts it to PaymentFragment, so any other type throws
     * ClassCastException.
     */
    public final Object target;

    public DropInResultHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onDropInResult(DropInResult dropInResult) {
        PaymentAgreementChecks paymentAgreementChecks = ((PaymentFragment) this.target).provideViewModel();
        MutableLiveData<ErrorMessage> errorEvent = paymentAgreementChecks.errorEvent;
        Timber.d("onAdyenDropInResult: " + dropInResult);
        if (dropInResult instanceof DropInResult.Finished) {
            // The finished result is turned into a Payment by the payment API. A null record means
            // the status could not be resolved, and the screen closes with an unknown error.
            Payment record = paymentAgreementChecks.getPaymentApi().fetchPaymentStatus(((DropInResult.Finished) dropInResult).getResult());
            if (record != null) {
                paymentAgreementChecks.onPaymentCompleted(record);
            } else {
                errorEvent.setValue(new UnknownErrorMessage());
                paymentAgreementChecks.closeScreen();
            }
        } else if (dropInResult instanceof DropInResult.CancelledByUser) {
            // A cancel only posts a one-shot Event. Unlike the other branches, it sets no error
            // and does not close the screen.
            paymentAgreementChecks.getCancelEvent().setValue(new Event<>(Unit.INSTANCE));
        } else if (dropInResult instanceof DropInResult.Error) {
            errorEvent.setValue(DropInResultKt.decodeErrorDescription(((DropInResult.Error) dropInResult).getReason()));
            paymentAgreementChecks.closeScreen();
        } else {
            errorEvent.setValue(new UnknownErrorMessage());
            paymentAgreementChecks.closeScreen();
        }
        // A null result is not logged, so it only produces the unknown error above.
        if (dropInResult != null) {
            // Success events get their parameters from ExternalPaymentMapper. Fail events ignore
            // the error and use externalPaymentParams().
            DropInResultKt.logDropInResult(dropInResult, paymentAgreementChecks.analytics, paymentAgreementChecks.getPaymentApi(), AnalyticsEvent.PURCHASE_SUCCESS, new ExternalPaymentMapper(paymentAgreementChecks), AnalyticsEvent.PURCHASE_FAIL, error -> paymentAgreementChecks.externalPaymentParams());
        }
    }
}
