/*
 * Wraps an optional error object holding a PaymentErrorCodeDto.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentErrorDto(val error: PaymentErrorCodeDto?)
