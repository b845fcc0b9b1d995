/*
 * Request body asking for a challenge: a required purpose and an optional device id.
 */
package fi.velriria.mobile.data.secrets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import secrets.ChallengePurpose

@JsonClass(generateAdapter = true)
data class ChallengeRequestDto(
    val purpose: ChallengePurpose,
    @Json(name = "device_id")
    val deviceId: String?,
)
