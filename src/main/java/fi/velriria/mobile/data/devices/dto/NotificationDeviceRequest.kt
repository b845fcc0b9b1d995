/*
 * Holds three required strings, device_token, device_id and language, written as one JSON object
 * by its adapter.
 */
package fi.velriria.mobile.data.devices.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationDeviceRequest(
    @Json(name = "device_token") val deviceToken: String,
    @Json(name = "device_id") val deviceId: String,
    @Json(name = "language") val language: String
)
