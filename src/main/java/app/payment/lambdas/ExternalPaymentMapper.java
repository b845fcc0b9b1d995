/*
 * Builds analytics parameters for a completed external payment. It copies the controller's
 * tracking parameters and adds EXTERNAL_PAYMENT_TYPE, taken from the controller's paymentSource.
 * The Payment argument must be non-null but is not read.
 */
package app.payment.lambdas;

import analytics.AnalyticsParam;
import fi.velriria.mobile.payment.PaymentAgreementChecks;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.payment.model2.Payment;

public final class ExternalPaymentMapper implements Function1 {
    public final PaymentAgreementChecks controller;

    public ExternalPaymentMapper(PaymentAgreementChecks paymentAgreementChecks) {
        this.controller = paymentAgreementChecks;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Payment) obj, "<unused var>");
        PaymentAgreementChecks paymentAgreementChecks = this.controller;
        // "scheme" maps to "card_payment" and "swish" to "swish". Any other source, null included,
        // maps to "unknown". plus returns a new map in which this pair replaces any existing entry
        // with the same key.
        return MapsKt.plus(paymentAgreementChecks.getTrackingParams(), new Pair(AnalyticsParam.EXTERNAL_PAYMENT_TYPE, Intrinsics.areEqual(paymentAgreementChecks.paymentSource, "scheme") ? "card_payment" : Intrinsics.areEqual(paymentAgreementChecks.paymentSource, "swish") ? "swish" : "unknown"));
    }
}
