package fi.velriria.mobile.data.onboarding.dto

import fi.velriria.mobile.data.agreements.AvailablePriviVioDto

import gh.q_2
import gh.v_2

/**
 * Only type is required; a missing agreements key defaults to null.
 */
@v_2(generateAdapter = true)
data class OnboardingStepsDto(
    @q_2(name = "type") val type: String,
    @q_2(name = "available_legal_agreements") val availablePriviVio: List<AvailablePriviVioDto>? = null,
)
