/*
 * Request body for starting onboarding: a country, a selected option and a list of legal agreement
 * ids.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingInitRequestDto(
    val country: String,
    val option: String,
    @Json(name = "legal_agreement_ids")
    val legalAgreementIds: List<Long>
)
