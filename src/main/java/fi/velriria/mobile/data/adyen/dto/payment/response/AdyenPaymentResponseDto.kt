/*
 * Holds a payment result of type PaymentResponse together with the payment id that goes with it,
 * both read from snake_case JSON keys.
 */
package fi.velriria.mobile.data.adyen.dto.payment.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import payment.PaymentResponse

@JsonClass(generateAdapter = true)
data class AdyenPaymentResponseDto(
    @Json(name = "payment_response")
    val paymentResponse: PaymentResponse,
    @Json(name = "payment_id")
    val paymentId: String,
)
