/*
 * Moshi payload pairing a device id with a secret value; when the JSON has no "type", the secret
 * type defaults to SecretTypeDto.ECP256.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fi.velriria.mobile.data.secrets.SecretTypeDto

@JsonClass(generateAdapter = true)
data class DeviceSecretDto(
    @Json(name = "device_id")
    val deviceId: String,
    val value: String,
    @Json(name = "type")
    val secretType: SecretTypeDto = SecretTypeDto.ECP256
)
