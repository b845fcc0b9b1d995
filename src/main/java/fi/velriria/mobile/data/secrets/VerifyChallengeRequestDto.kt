/*
 * Holds a challenge identifier, read and written under the JSON key challenge_id, and a list of
 * SecretRequestDto entries.
 */
package fi.velriria.mobile.data.secrets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyChallengeRequestDto(
  @Json(name = "challenge_id")
  val challengeId: String,
  val secrets: List<SecretRequestDto>
)
