/*
 * Holds one required video URL, read from the JSON key "url".
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingVideoDto(
  @Json(name = "url")
  val url: String,
)
