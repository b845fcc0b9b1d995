/*
 * Holds the two required flags read from the force_update and update_available JSON keys.
 */
package fi.velriria.mobile.data.devices.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceRegisterResponse(
    @Json(name = "force_update") val forceUpdate: Boolean,
    @Json(name = "update_available") val updateAvailable: Boolean
)
