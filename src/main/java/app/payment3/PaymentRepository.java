package app.payment3;

import app.common2.PaymentOptionsRequest;

import flow.StateFlow;

/**
 * Each method returns a StateFlow. getPaymentMethods receives the country code from
 * PaymentMethodsUseCase.
 */
public interface PaymentRepository {
    StateFlow getStoredCards(String shopperReference);

    StateFlow getIssuers(String idIssuer);

    StateFlow getPaymentOptions(PaymentOptionsRequest request);

    StateFlow getPaymentMethods(String countryCode);

    StateFlow submitPayment(AdyenPaymentBuilder payment);
}
