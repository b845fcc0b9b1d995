/*
 * Declares the Retrofit endpoints that the payment flows call. Each one is a suspend POST that
 * serialises its request object as the body and returns the reply wrapped in an ApiEnvelope.
 */
package app.payment.model2

import fi.velriria.mobile.data.core.api.ApiEnvelope
import fi.velriria.mobile.data.payments.PaymentsV1DetailsRequest
import fi.velriria.mobile.data.payments.PaymentsV1DetailsResponse
import fi.velriria.mobile.data.payments.PaymentsV1OnlinePaymentRequest
import fi.velriria.mobile.data.payments.PaymentsV1OptionsRequest
import fi.velriria.mobile.data.payments.PaymentsV1OptionsResponse
import fi.velriria.mobile.data.payments.PaymentsV1PaymentRequest
import fi.velriria.mobile.data.payments.dto.PaymentDto
import network.PaymentEndpoint
import retrofit2.http.Body
import retrofit2.http.POST

interface PaymentsApi {
    /**
     * Paths start with a slash, so Retrofit resolves them against the host of the base URL and
     * drops any path segment the base URL has.
     */
    @POST("/api/user/payments/v1/options")
    suspend fun getOptions(@Body payload: PaymentsV1OptionsRequest): ApiEnvelope<PaymentsV1OptionsResponse>

    @POST("/api/user/payments/v1/details")
    suspend fun getDetails(@Body payload: PaymentsV1DetailsRequest): ApiEnvelope<PaymentsV1DetailsResponse>

    @POST("/api/user/payments/v1/payment")
    suspend fun makePayment(@Body payload: PaymentsV1PaymentRequest): ApiEnvelope<PaymentDto>

    @PaymentEndpoint
    @POST("/api/user/payments/v1/online_payment")
    suspend fun makeOnlinePayment(@Body payload: PaymentsV1OnlinePaymentRequest): ApiEnvelope<PaymentDto>
}
