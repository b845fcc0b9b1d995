package app.payment3;

import adyen.remote.PaymentSubmission;
import app.common2.PaymentResponse;
import com.adyen.checkout.components.core.PaymentMethodsApiResponse;
import domain.resource.Resource;
import fi.velriria.mobile.payment.adyen.AdyenPaymentParams;
import json.RawJson;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import org.json.JSONObject;
import payments.FinalizeResult;

/**
 * The card payments of the payment provider's drop-in (AdyenDropInPaymentService). Each method
 * returns a flow of Loading, then one Success or Error.
 */
public interface PaymentRepository {
    /** Removes the shopper's stored payment method. */
    Flow<Resource<Unit>> getStoredCards(String storedPaymentMethodId);

    /** The outcome of a submitted payment, once the backend has it: its payment id. */
    Flow<Resource<FinalizeResult>> getIssuers(String paymentId);

    /** Sends an action's details (3-D Secure) of a submitted payment: the provider's answer. */
    Flow<Resource<PaymentResponse>> getPaymentOptions(RawJson details);

    Flow<Resource<PaymentMethodsApiResponse>> getPaymentMethods(String countryCode);

    Flow<Resource<PaymentSubmission>> submitPayment(JSONObject paymentMethod, AdyenPaymentParams params, boolean storePaymentMethod);
}
