/*
 * Writes an UpdateNotificationSettingsDto as a flat JSON object that maps each setting's type to
 * its enabled flag. Reading one back always throws UnsupportedOperationException.
 */
package fi.velriria.mobile.data.moshi.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import messaging.UpdateNotificationSettingsDto

class UpdateNotificationSettingsDtoAdapter {

    /**
     * If two settings share a type, toMap keeps the later one's flag, so the JSON has one key per
     * type.
     */
    @ToJson
    fun toJson(updateNotificationSettingsDto: UpdateNotificationSettingsDto): Map<String, Boolean> =
        updateNotificationSettingsDto.notificationSettings.map { notificationOptionDto ->
            notificationOptionDto.type to notificationOptionDto.isEnabled
        }.toMap()

    @FromJson
    fun fromJson(notificationSettings: Map<String, Boolean>): UpdateNotificationSettingsDto {
        throw UnsupportedOperationException("Deserializing UpdateNotificationSettingsDto from json is not supported")
    }
}
