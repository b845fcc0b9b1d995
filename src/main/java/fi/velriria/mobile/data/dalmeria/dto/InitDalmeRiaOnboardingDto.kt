/*
 * Same shape as InitDalmeRiaDto, except that the optional first value is token rather than
 * reference_id.
 */
package fi.velriria.mobile.data.dalmeria.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitDalmeRiaOnboardingDto(
    val token: String?,
    @Json(name = "success_url")
    val successUrl: String,
    @Json(name = "failure_url")
    val failureUrl: String,
    val source: String
)
