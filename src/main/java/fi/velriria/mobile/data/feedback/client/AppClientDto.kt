/*
 * Describes the client that sends feedback: its client and app types, app version, device model
 * and OS, with snake_case JSON key names.
 */
package fi.velriria.mobile.data.feedback.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import client.AppType
import client.ClientType

@JsonClass(generateAdapter = true)
data class AppClientDto(
    val type: ClientType,
    @Json(name = "app_type")
    val appType: AppType,
    @Json(name = "app_version")
    val appVersion: String,
    @Json(name = "device_model")
    val deviceModel: String,
    @Json(name = "device_os")
    val deviceOs: String,
)
