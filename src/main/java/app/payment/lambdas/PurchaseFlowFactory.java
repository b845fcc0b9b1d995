/*
 * Builds the live data for a point-of-sale purchase. It wraps the repository's purchase call in a
 * MakePaymentLiveDataFlow bound to the view model. It then chooses the success and failure
 * analytics events according to whether the current payment is a QR code payment, and passes both
 * events to PurchaseLiveData together with the analytics instance, a ThunkFunction1 and an
 * error-params mapper.
 */
package app.payment.lambdas;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import app.livedata.PurchaseLiveData;
import app.paymentflow.PaymentInfo;
import app.payments.PurchaseRepository;
import bankid.activation.ThunkFunction1;
import fi.velriria.mobile.payment.PaymentAgreementChecks;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import payment.PaymentParameters;

public final class PurchaseFlowFactory implements Function1 {
    public final PurchaseRepository repository;
    public final PaymentAgreementChecks viewModel;

    public PurchaseFlowFactory(PurchaseRepository purchaseRepository, PaymentAgreementChecks paymentAgreementChecks) {
        this.repository = purchaseRepository;
        this.viewModel = paymentAgreementChecks;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AnalyticsEvent analyticsEvent;
        AnalyticsEvent analyticsEvent2;
        PaymentParameters.PosPaymentParameters posPaymentParameters = (PaymentParameters.PosPaymentParameters) obj;
        // A null parameter set throws before the repository is called.
        Intrinsics.checkNotNullParameter(posPaymentParameters, "parameters");
        PaymentAgreementChecks paymentAgreementChecks = this.viewModel;
        MakePaymentLiveDataFlow makePaymentLiveDataFlow = new MakePaymentLiveDataFlow(this.repository.purchase(posPaymentParameters), paymentAgreementChecks);
        Analytics analytics = paymentAgreementChecks.analytics;
        PaymentInfo paymentInfo = (PaymentInfo) paymentAgreementChecks.paymentInfoField.get();
        PaymentInfo.Kind kind = paymentInfo != null ? paymentInfo.kind : null;
        PaymentInfo.Kind kind2 = PaymentInfo.Kind.QR_CODE;
        // A QR code kind selects the QR success event; a null PaymentInfo or any other kind falls
        // back to PURCHASE_SUCCESS.
        if (kind == kind2) {
            analyticsEvent = AnalyticsEvent.PURCHASE_QR_CODE_SUCCESS;
        } else {
            analyticsEvent = AnalyticsEvent.PURCHASE_SUCCESS;
        }
        ThunkFunction1 thunkFunction1 = new ThunkFunction1(1, paymentAgreementChecks);
        // paymentInfoField is read a second time, so the success and failure events come from two
        // separate reads of the field.
        PaymentInfo paymentInfo2 = (PaymentInfo) paymentAgreementChecks.paymentInfoField.get();
        PaymentInfo.Kind kind3 = paymentInfo2 != null ? paymentInfo2.kind : null;
        if (kind3 == kind2) {
            analyticsEvent2 = AnalyticsEvent.PURCHASE_QR_CODE_FAIL;
        } else {
            analyticsEvent2 = AnalyticsEvent.PURCHASE_FAIL;
        }
        Intrinsics.checkNotNullParameter(analytics, "repository");
        // Case 0 of PaymentSupportFunction adds the error code to the view model's error params.
        return new PurchaseLiveData(makePaymentLiveDataFlow, analytics, analyticsEvent, thunkFunction1, analyticsEvent2, new PaymentSupportFunction(0, paymentAgreementChecks));
    }
}
