/*
 * Result of a BankID status check in which every field may be null, and qr_codes falls back to an
 * empty list when the key is absent from the JSON.
 */
package fi.velriria.mobile.data.onboarding.dto

import fi.velriria.mobile.data.secrets.SecretsStatusDto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class OnboardingBankIdCheckResponseDto(
    val status: String?,
    val hint: String?,
    @param:Json(name = "hint_code")
    val hintCode: String?,
    val token: String?,
    @param:Json(name = "qr_codes")
    val qrCodes: List<String> = emptyList(),
    @param:Json(name = "secrets_status")
    val secretsStatus: SecretsStatusDto?,
)
