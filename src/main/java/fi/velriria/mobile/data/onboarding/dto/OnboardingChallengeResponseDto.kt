/*
 * Holds the single token string from the onboarding challenge response.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingChallengeResponseDto(
    val token: String,
)
