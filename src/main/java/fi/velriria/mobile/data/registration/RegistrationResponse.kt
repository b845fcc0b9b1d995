/*
 * Registration result: a token, the user, the agreements list under available_legal_agreements,
 * which defaults to empty when absent, and the secrets status.
 */
package fi.velriria.mobile.data.registration

import fi.velriria.mobile.data.agreements.LegalAgreementDto
import fi.velriria.mobile.data.secrets.SecretsStatusDto
import fi.velriria.mobile.data.user.UserDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationResponse(
    val token: String,
    val user: UserDto,
    @Json(name = "available_legal_agreements")
    val availablePriviVio: List<LegalAgreementDto> = emptyList(),
    @Json(name = "secrets_status") val secretsStatus: SecretsStatusDto,
)
