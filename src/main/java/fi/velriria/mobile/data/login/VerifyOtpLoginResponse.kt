package fi.velriria.mobile.data.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fi.velriria.mobile.data.agreements.LegalAgreementDto
import fi.velriria.mobile.data.secrets.SecretsStatusDto
import fi.velriria.mobile.data.user.UserDto

/**
 * [availablePriviVio] defaults to an empty list when the field is absent.
 */
@JsonClass(generateAdapter = true)
data class VerifyOtpLoginResponse(
    val token: String,
    val user: UserDto,
    @Json(name = "available_legal_agreements") val availablePriviVio: List<LegalAgreementDto> = emptyList(),
    @Json(name = "secrets_status") val secretsStatus: SecretsStatusDto,
)
