/*
 * Holds one onboarding step: its type and, from available_legal_agreements, an optional list that
 * defaults to null when the key is absent.
 */
package fi.velriria.mobile.data.onboarding.dto

import fi.velriria.mobile.data.agreements.AvailablePriviVioDto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingStepsDto(
    @Json(name = "type") val type: String,
    @Json(name = "available_legal_agreements") val availablePriviVio: List<AvailablePriviVioDto>? = null,
)
