package fi.velriria.mobile.data.onboarding.dto

import b40.q_2
import b40.t_2

/**
 * legalAgreementIds is sent as an array of numbers. An empty list is still written.
 */
@t_2(generateAdapter = true)
data class OnboardingInitRequestDto(
    val country: String,
    val option: String,
    @q_2(name = "legal_agreement_ids")
    val legalAgreementIds: List<Long>
)
