/*
 * Declares the suspend Retrofit endpoints of the external Adyen payment API. They cover listing
 * payment methods for a country, submitting a payment and its follow-up details, polling a mixed
 * payment by id, and deleting a stored method. Results come wrapped in ApiEnvelopeSpring, except
 * the delete, which returns an empty envelope.
 */
package adyen.remote

import app.common2.AdyenPaymentDto
import fi.velriria.mobile.data.adyen.dto.payment.request.AdyenPaymentRequestDto
import fi.velriria.mobile.data.adyen.dto.payment.response.AdyenPaymentResponseDto
import fi.velriria.mobile.data.core.api.ApiEnvelopeAdyenEmpty
import fi.velriria.mobile.data.core.api.ApiEnvelopeSpring
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AdyenApi {

    /**
     * The ANDROID channel is fixed in the path, and Retrofit appends country_code after it.
     */
    @GET("/api/external_payment/v1/adyen/payment_methods?channel=ANDROID")
    suspend fun getPaymentMethods(
        @Query("country_code") countryCode: String
    ): ApiEnvelopeSpring<AdyenPaymentDto>

    @POST("/api/external_payment/v1/adyen/payments")
    suspend fun submitPayment(
        @Body adyenPaymentBody: AdyenPaymentRequestDto
    ): ApiEnvelopeSpring<AdyenPaymentResponseDto>

    @POST("/api/external_payment/v1/adyen/payment_details")
    suspend fun submitPaymentDetails(
        @Body adyenPaymentDetailsBody: AdyenPaymentDto
    ): ApiEnvelopeSpring<AdyenPaymentDto>

    /**
     * Retrofit URL-encodes paymentId by default before placing it in the path.
     */
    @GET("/api/external_payment/v1/poll/transactions/{paymentId}/mixed_payment")
    suspend fun pollMixedPayment(
        @Path("paymentId") paymentId: String
    ): ApiEnvelopeSpring<AdyenPaymentDto>

    @DELETE("/api/external_payment/v1/adyen/payment_methods/{storedPaymentMethodId}")
    suspend fun removeStoredPaymentMethod(
        @Path("storedPaymentMethodId") storedPaymentMethodId: String
    ): ApiEnvelopeAdyenEmpty
}
