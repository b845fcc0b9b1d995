/*
 * Holds five required strings describing the app and device, each written to JSON under a
 * snake_case key such as app_type or device_os_version.
 */
package fi.velriria.mobile.data.devices.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceRegisterRequest(
    @Json(name = "app_type") val appType: String,
    @Json(name = "app_version") val appVersion: String,
    @Json(name = "device_language") val deviceLanguage: String,
    @Json(name = "device_model") val deviceModel: String,
    @Json(name = "device_os_version") val deviceOsVersion: String
)
