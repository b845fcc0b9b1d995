/*
 * Holds a required token string and an attempts count that may be absent or null.
 */
package fi.velriria.mobile.data.secrets

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyChallengeResponseDto(
  val token: String,
  val attempts: Int?
)
