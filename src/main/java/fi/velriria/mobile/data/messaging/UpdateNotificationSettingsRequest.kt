/*
 * Request body that nests the notification settings update under the notification_settings key.
 */
package fi.velriria.mobile.data.messaging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import messaging.UpdateNotificationSettingsDto

@JsonClass(generateAdapter = true)
data class UpdateNotificationSettingsRequest(
    @Json(name = "notification_settings")
    val updateNotificationSettings: UpdateNotificationSettingsDto
)
