/*
 * Holds the redirect_url string from a JSON response; the property is required and non-null.
 */
package fi.velriria.mobile.data.dalmeria.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitDalmeRiaResponseDto(
        @Json(name = "redirect_url")
        val redirectUrl: String
)
