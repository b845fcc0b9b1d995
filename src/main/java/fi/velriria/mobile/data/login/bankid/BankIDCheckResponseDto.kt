/*
 * Models the BankID check reply: a required status plus optional hint, token, user, agreement and
 * secrets data.
 */
package fi.velriria.mobile.data.login.bankid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fi.velriria.mobile.data.agreements.LegalAgreementDto
import fi.velriria.mobile.data.secrets.SecretsStatusDto
import fi.velriria.mobile.data.user.UserDto

/**
 * availablePriviVio and qrCodes default to empty lists when their keys are absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class BankIDCheckResponseDto(
    val status: String,
    val hint: String?,
    @Json(name = "hint_code") val hintCode: String?,
    val token: String?,
    val user: UserDto?,
    @Json(name = "available_legal_agreements") val availablePriviVio : List<LegalAgreementDto> = listOf(),
    @Json(name = "secrets_status") val secretsStatus: SecretsStatusDto?,
    @Json(name = "qr_codes") val qrCodes : List<String> = listOf(),
)
