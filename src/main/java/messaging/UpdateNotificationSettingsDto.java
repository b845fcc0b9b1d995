/*
 * Carries the list of notification options as one settings update body, held in a single final
 * field.
 */
package messaging;

import com.squareup.moshi.JsonClass;

import java.util.ArrayList;

/**
 * With generateAdapter set to false, Moshi's code generation creates no adapter for this class.
 */
@JsonClass(generateAdapter = false)
public final class UpdateNotificationSettingsDto {
    public final ArrayList<NotificationOptionDto> notificationSettings;

    public UpdateNotificationSettingsDto(ArrayList<NotificationOptionDto> options) {
        this.notificationSettings = options;
    }
}
