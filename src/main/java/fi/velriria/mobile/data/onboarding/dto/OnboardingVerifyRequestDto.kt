/*
 * Describes the request body for onboarding verification: a required token plus optional proofs,
 * agreement ids, personal data and secrets, each tied to a snake_case JSON key by @Json.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingVerifyRequestDto(
    val token: String,
    @Json(name = "user_email_proof") val userEmailProof: String? = null,
    @Json(name = "user_phone_number_proof") val userPhoneNumberProof: String? = null,
    @Json(name = "user_personal_identification_number_proof") val userPersonalIdentificationNumberProof: String? = null,
    @Json(name = "strong_auth_proof") val dalmeRiaProof: String? = null,
    @Json(name = "secret_proof") val secretProof: String? = null,
    @Json(name = "legal_agreement_ids") val legalAgreementIds: List<Long>?,
    @Json(name = "personal_data") val personalData: OnboardingPersonalDataDto? = null,
    @Json(name = "device_secret") val deviceSecret: DeviceSecretDto? = null,
    @Json(name = "user_secret") val userSecret: UserSecretDto? = null
)
