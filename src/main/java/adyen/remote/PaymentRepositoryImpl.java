/*
 * Implements PaymentRepository by wrapping, for each call, a new flow or call object in a y0_2.
 * Each object gets this repository, sometimes twice, plus the caller's argument, so it can reach
 * the AdyenApi service and the ApiCall dataApi held in the two final fields. No method here
 * contacts either one itself.
 */
package adyen.remote;

import app.common2.PaymentDetails;

import app.payment3.AdyenPaymentBuilder;
import app.payment3.PaymentRepository;

import fi.velriria.mobile.data.core.api.ApiCall;

import mk0.y0_2;

public final class PaymentRepositoryImpl implements PaymentRepository {
    public final ApiCall dataApi;
    public final AdyenApi service;

    public PaymentRepositoryImpl(AdyenApi service, ApiCall dataApi) {
        this.service = service;
        this.dataApi = dataApi;
    }

    @Override
    public final y0_2 getIssuers(String paymentId) {
        // The paymentId goes to a PollTransactionFlow, not to an issuers-specific object.
        return new y0_2<>(new PollTransactionFlow(this, paymentId, null));
    }

    @Override
    public final y0_2 getPaymentMethods(String countryCode) {
        return new y0_2<>(new PaymentMethodsRemoteFlow(null, this, this, countryCode));
    }

    @Override
    public final y0_2 getPaymentOptions(PaymentDetails paymentDetails) {
        // The details are concatenated into a string and passed to rn0.a_2.a.a before the flow is
        // built.
        rn0.a_2.a.a("paymentDetails: " + paymentDetails);
        return new y0_2<>(new ProvidePaymentDetailsRemoteFlow(null, this, this, paymentDetails));
    }

    @Override
    public final y0_2 getStoredCards(String storedPaymentMethodId) {
        // The id is given to a RemoveStoredPaymentMethodCall, with this repository passed in two
        // argument positions.
        return new y0_2<>(new RemoveStoredPaymentMethodCall(null, this, this, storedPaymentMethodId));
    }

    @Override
    public final y0_2 submitPayment(AdyenPaymentBuilder payment) {
        rn0.a_2.a.a("payment: " + payment);
        return new y0_2<>(new MakePaymentRemoteFlow(null, this, payment));
    }
}
