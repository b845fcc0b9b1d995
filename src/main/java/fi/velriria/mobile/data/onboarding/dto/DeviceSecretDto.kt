package fi.velriria.mobile.data.onboarding.dto

import b40.q_2
import b40.t_2
import fi.velriria.mobile.data.secrets.SecretTypeDto

/**
 * Parsing falls back to ECP256 for secretType when the "type" key is absent.
 */
@t_2(generateAdapter = true)
data class DeviceSecretDto(
    @q_2(name = "device_id")
    val deviceId: String,
    val value: String,
    @q_2(name = "type")
    val secretType: SecretTypeDto = SecretTypeDto.ECP256
)
