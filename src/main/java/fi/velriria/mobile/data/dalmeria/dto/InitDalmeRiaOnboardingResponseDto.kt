/*
 * The reply carries a token and a redirect_url, both required non-null strings.
 */
package fi.velriria.mobile.data.dalmeria.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitDalmeRiaOnboardingResponseDto(
    val token: String,
    @Json(name = "redirect_url")
    val redirectUrl: String
)
