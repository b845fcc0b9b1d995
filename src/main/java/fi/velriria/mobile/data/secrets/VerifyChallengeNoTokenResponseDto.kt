/*
 * Marker response for a challenge verification that returns no token.
 */
package fi.velriria.mobile.data.secrets

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VerifyChallengeNoTokenResponseDto ()
