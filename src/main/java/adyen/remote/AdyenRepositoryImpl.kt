/*
 * Implements the payment repository over the app's payment API: listing the country's payment
 * methods, submitting a payment, fetching an action's details, polling a payment's status and
 * removing a stored method. Every operation except the details fetch goes through the private call
 * helper. That helper returns a cold flow that emits Loading and then one Success or Error, so the
 * request runs again on each collection. The offerDropIn extension collects the methods and either
 * builds the drop-in configuration from them and the payment parameters, or reports the error's
 * type.
 */
package adyen.remote

import app.common2.Event
import app.common2.PaymentResponse
import app.payment3.PaymentRepository
import com.adyen.checkout.components.core.PaymentMethodsApiResponse
import domain.resource.AuthError
import domain.resource.Resource
import fi.velriria.mobile.data.adyen.dto.payment.request.AdyenPaymentRequestDto
import fi.velriria.mobile.data.core.api.ApiCall
import fi.velriria.mobile.data.core.api.ApiError
import fi.velriria.mobile.payment.adyen.AdyenPaymentParams
import json.RawJson
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.json.JSONObject
import payment.adyen.AdyenConfig
import payments.FinalizeResult
import timber.log.Timber
import java.util.Locale

/**
 * The card payment methods of the user's country, handed to the drop-in with the payment's
 * parameters ([offer]), or the failure ([onFailed]): what the on-site and the remote payment do
 * before the drop-in opens.
 */
suspend fun PaymentRepository.offerDropIn(params: AdyenPaymentParams, showStorePayment: Boolean,
                                          offer: (Event<AdyenConfig>) -> Unit, onFailed: (AuthError) -> Unit) =
    getPaymentMethods(Locale.getDefault().country).collect { methods ->
        when (methods) {
            is Resource.Success -> offer(Event(AdyenConfig(methods.requireData(), params, showStorePayment)))
            is Resource.Error -> onFailed(methods.type)
            else -> Unit
        }
    }

/** A submitted card payment: its payment id (the drop-in service's paymentData) and the provider's result. */
class PaymentSubmission(val paymentData: String, private val payload: String) {
    /**
     * The provider's raw result goes first and the payment id second, which is the order
     * PaymentResponse takes them in.
     */
    fun toPaymentResponse() = PaymentResponse(payload, paymentData)
}

/**
 * The card payments through the app's backend (AdyenApi): the methods offered, a payment with the
 * method the shopper entered, an action's details, its outcome polled until the backend has it
 * (up to 11 tries, 2 s apart), and a stored method removed.
 */
class AdyenRepositoryImpl(val service: AdyenApi, val dataApi: ApiCall) : PaymentRepository {

    override fun getPaymentMethods(countryCode: String): Flow<Resource<PaymentMethodsApiResponse>> =
        call(ApiError.NoResponseClientError::class.java) {
            // The backend's response is unwrapped, its raw JSON text is parsed and then
            // deserialized by the library's own serializer; a failure at any step is mapped with
            // the no-response error parser.
            PaymentMethodsApiResponse.SERIALIZER.deserialize(JSONObject(dataApi.unwrap(service.getPaymentMethods(countryCode)).json))
        }

    override fun submitPayment(
        paymentMethod: JSONObject,
        params: AdyenPaymentParams,
        storePaymentMethod: Boolean,
    ): Flow<Resource<PaymentSubmission>> = call(ApiError.AdyenError::class.java) {
        // Only item-code parameters carry an item code and only open-amount parameters carry a
        // total; for other kinds these fields, and the return URL, user details and IP, are sent
        // as null.
        val request = AdyenPaymentRequestDto(
            benefitSourceId = params.benefitFoundingSourceId,
            itemCodeId = (params as? AdyenPaymentParams.ItemCodePaymentParams)?.itemCode,
            siteId = params.siteId,
            vatId = params.vatClass,
            amount = params.missingAmount,
            totalAmount = (params as? AdyenPaymentParams.OpenAmountPaymentParams)?.totalAmount,
            currencyCode = params.currency,
            returnUrl = null,
            userDetails = null,
            shopperIp = null,
            storePaymentMethod = storePaymentMethod,
            paymentDetails = RawJson(paymentMethod.toString()),
        )
        // The payment id becomes the submission's paymentData, and the provider's result is kept
        // as raw JSON text.
        val response = dataApi.unwrap(service.submitPayment(request))
        PaymentSubmission(response.paymentId, response.paymentResponse.json)
    }

    /**
     * This flow emits whatever the details flow emits, with each result's JSON wrapped as a
     * PaymentResponse with no paymentData; it does not go through call, so no Loading is added
     * here.
     */
    override fun getPaymentOptions(details: RawJson): Flow<Resource<PaymentResponse>> =
        flow { providePaymentDetailsRemoteFlow(this@AdyenRepositoryImpl, this@AdyenRepositoryImpl, details) }
            .map { result -> result.map { PaymentResponse(it.json, null) } }

    override fun getIssuers(paymentId: String): Flow<Resource<FinalizeResult>> = call(ApiError.AdyenError::class.java) {
        var status = ""
        // The range 0..10 allows 11 requests with a 2 s wait before each one after the first. For
        // example, PENDING, PENDING, COMPLETED makes 3 requests, waits 4 s and succeeds.
        for (attempt in 0..10) {
            if (attempt > 0) delay(2000)
            // optString gives an empty string when the response has no status. That ends the loop
            // and then fails the check below.
            status = JSONObject(dataApi.unwrap(service.pollMixedPayment(paymentId)).json).optString("status")
            if (status != "PENDING") break
        }
        // Any final status other than COMPLETED, including PENDING still present after the last
        // try, is thrown here, and call turns it into an AdyenError result.
        if (status != "COMPLETED") throw IllegalStateException("payment $paymentId: $status")
        FinalizeResult(paymentId)
    }

    override fun getStoredCards(storedPaymentMethodId: String): Flow<Resource<Unit>> = call(ApiError.AdyenError::class.java) {
        dataApi.unwrap(service.removeStoredPaymentMethod(storedPaymentMethodId))
    }

    /**
     * The error class picks which parser dataApi uses to read a failed response into a typed
     * error.
     */
    private fun <T> call(error: Class<out Resource.ErrorFactory>, request: suspend () -> T): Flow<Resource<T>> = flow {
        emit(Resource.Loading(null))
        val result: Resource<T> = try {
            val data = try {
                request()
            } catch (e: Throwable) {
                Timber.d(e)
                // The original failure is logged, then replaced by the parsed, typed exception,
                // which the outer catch receives.
                throw dataApi.toException(e, dataApi.errorParser.parse(error))
            }
            Resource.Success(data)
        } catch (e: Throwable) {
            // A parsed error builds its own Error resource through create(); any other throwable
            // is wrapped as a generic Error.
            if (e is Resource.ErrorFactory) e.create() else Resource.Error(throwable = e)
        }
        emit(result)
    }
}
