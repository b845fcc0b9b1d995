package fi.velriria.mobile.data.messaging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class representing the notification options that are passed from the server.
 */
@JsonClass(generateAdapter = true)
data class NotificationOptionDto(
    val type: String,
    @Json(name = "enabled")
    val isEnabled: Boolean,
    val label: String,
    val description: String?
)
