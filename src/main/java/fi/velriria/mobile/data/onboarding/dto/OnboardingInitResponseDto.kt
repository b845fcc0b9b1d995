/*
 * Holds the onboarding start reply: an ordered step list and a token.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingInitResponseDto(
    val steps: List<OnboardingStepDto>,
    val token: String,
)
