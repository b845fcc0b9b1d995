/*
 * Request body naming a SecretType and a device, with deviceId carried under the JSON key
 * "device_id".
 */
package fi.velriria.mobile.data.secrets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteSecretsRequestsDto(
    val type: SecretType,
    @Json(name = "device_id") val deviceId: String
)
