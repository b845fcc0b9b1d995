/*
 * Response carrying the server's notification options. toOptionList turns each DTO into a
 * NotificationOption and keeps their order.
 */
package fi.velriria.mobile.data.messaging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import notification.NotificationOption

@JsonClass(generateAdapter = true)
data class NotificationSettingsResponse(
    @Json(name = "notification_options")
    val notificationOptions: List<NotificationOptionDto>
) {
    /**
     * Convert the notification options list from the [NotificationSettingsResponse] DTO class into notification option
     * list.
     *
     * @return The notification options list.
     */
    fun toOptionList(): List<NotificationOption> {
        // This local shadows the property, so the loop below must read this.notificationOptions.
        // Without "this", it would iterate over the empty list it is filling.
        val notificationOptions = ArrayList<NotificationOption>(notificationOptions.size)
        this.notificationOptions.forEach { notificationOption ->
            notificationOptions.add(
                NotificationOption(
                    notificationOption.type,
                    notificationOption.isEnabled,
                    notificationOption.label,
                    notificationOption.description
                )
            )
        }
        // An empty input list gives an empty result.
        return notificationOptions
    }
}
