package fi.velriria.mobile.data.onboarding.dto

import b40.t_2

/**
 * token is the only field. A missing or null token fails parsing.
 */
@t_2(generateAdapter = true)
data class OnboardingChallengeResponseDto(
    val token: String,
)
