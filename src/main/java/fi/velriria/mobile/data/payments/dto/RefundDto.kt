/*
 * Holds a refund's amount, pass type and date; JSON key pass_type maps to type.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefundDto(
    val amount: AmountDto,
    @Json(name = "pass_type") val type: String,
    val date: String
)
