/*
 * Holds one active payment as parsed from JSON; @Json maps the snake_case keys, timestamps stay
 * raw strings, and only site may be null.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivePaymentDto(
    val id: Long,
    @Json(name = "passport_type") val passportType: String,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "expires_at") val expiresAt: String,
    @Json(name = "current_time") val currentTime: String,
    val site: SiteDto?,
    val amounts: AmountsDto,
)
