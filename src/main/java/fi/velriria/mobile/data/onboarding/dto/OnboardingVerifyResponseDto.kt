/*
 * Holds the onboarding verification response, and toSession turns it into the domain
 * OnboardingVerifyResponse by mapping the tokens, user and secrets status each to domain form.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fi.velriria.mobile.data.secrets.SecretsStatusDto
import fi.velriria.mobile.data.user.UserDto
import onboarding.OnboardingAccessToken
import onboarding.OnboardingRefreshToken
import onboarding.OnboardingVerifyResponse
import onboarding.UnknownOnboardingToken

@JsonClass(generateAdapter = true)
data class OnboardingVerifyResponseDto(
    val tokens: Map<String, String>,
    val user: UserDto,
    @Json(name = "secrets_status") val secretsStatus: SecretsStatusDto,
) {
    /**
     * Token objects follow the map's iteration order; for example {"access": "a1", "refresh":
     * "r1", "id": "x"} gives an access token a1, a refresh token r1 and an unknown token x, while
     * an empty map gives an empty list.
     */
    fun toSession(): OnboardingVerifyResponse = OnboardingVerifyResponse(
        // Token kind is chosen by its key; unrecognised keys are kept as unknown tokens
        tokens.map { (key, value) ->
            when (key) {
                "refresh" -> OnboardingRefreshToken(value)
                "access" -> OnboardingAccessToken(value)
                else -> UnknownOnboardingToken(value)
            }
        },
        user.toModel(),
        secretsStatus.toDomain()
    )
}
