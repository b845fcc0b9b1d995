package fi.velriria.mobile.data.onboarding.dto

import fi.velriria.mobile.data.secrets.SecretsStatusDto

import jj.q_2
import jj.t_2

/**
 * All fields accept null except qrCodes. It becomes an empty list when qr_codes is absent, and an
 * explicit null is rejected.
 */
@t_2(generateAdapter = true)
internal data class OnboardingBankIdCheckResponseDto(
    val status: String?,
    val hint: String?,
    @param:q_2(name = "hint_code")
    val hintCode: String?,
    val token: String?,
    @param:q_2(name = "qr_codes")
    val qrCodes: List<String> = emptyList(),
    @param:q_2(name = "secrets_status")
    val secretsStatus: SecretsStatusDto?,
)
