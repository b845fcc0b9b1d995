/*
 * Payment error from JSON; code is required, text and user_action are optional.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailsErrorDto(
    val code: String,
    val text: String?,
    @Json(name = "user_action") val userAction: String?,
)
