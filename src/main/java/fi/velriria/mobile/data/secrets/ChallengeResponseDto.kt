/*
 * Carries a challenge read from JSON and converts it into a ChallengeResponse. It parses the
 * expiry text and turns option names into ChallengeOption values.
 */
package fi.velriria.mobile.data.secrets

import app.biometric.ChallengeOption
import app.biometric.ChallengeResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import datetime.DateParser

@JsonClass(generateAdapter = true)
data class ChallengeResponseDto(
    @Json(name = "challenge_id")
    val challengeId: String,

    val options: List<String>,

    val attempts: Int,

    @Json(name = "valid_until")
    val validUntil: String,
) {

    fun toChallenge(): ChallengeResponse {
        return ChallengeResponse(
            challengeId,
            DateParser.toZoned(DateParser.parse(validUntil)),
            // Option names that are not recognised are dropped.
            options.map {
                // Each name is upper-cased before the exact valueOf lookup; a name with no
                // matching constant throws, which is caught and mapped to UNKNOWN so the filter
                // below removes it.
                val option = runCatching { ChallengeOption.valueOf(it.uppercase()) }
                    .getOrDefault(ChallengeOption.UNKNOWN)
                option
            }.filter { it != ChallengeOption.UNKNOWN },
            attempts,
        )
    }
}
