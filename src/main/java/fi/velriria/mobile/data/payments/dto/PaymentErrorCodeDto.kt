/*
 * Holds the required code string nested under error in PaymentErrorDto.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentErrorCodeDto(val code: String)
