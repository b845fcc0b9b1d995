/*
 * generateAdapter is false, so Moshi's code generator produces no adapter for this class.
 */
package messaging;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import notification.UpdateNotificationOption;

/**
 * Wire form of one option: its type and enabled flag.
 */
@JsonClass(generateAdapter = false)
public final class NotificationOptionDto {
    public final String type;
    public final boolean isEnabled;

    /**
     * Fields are read once here, so the DTO keeps these values even if the option changes later. A
     * null type fails the check below.
     */
    public NotificationOptionDto(UpdateNotificationOption updateNotificationOption) {
        Intrinsics.checkNotNullParameter(updateNotificationOption, "notificationOption");
        String type = updateNotificationOption.type;
        boolean isEnabled = updateNotificationOption.isEnabled;
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationOptionDto)) {
            return false;
        }
        NotificationOptionDto notificationOptionDto = (NotificationOptionDto) other;
        // Two DTOs are equal only when their type strings are equal and their flags match.
        return Intrinsics.areEqual(this.type, notificationOptionDto.type) && this.isEnabled == notificationOptionDto.isEnabled;
    }

    @Override
    public final int hashCode() {
        // Type hash times 31 plus the flag hash, using the same two fields as equals.
        return Boolean.hashCode(this.isEnabled) + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Produces text such as UpdateNotificationOptionDto(type=x, isEnabled=true).
        return "UpdateNotificationOptionDto(type=" + this.type + ", isEnabled=" + this.isEnabled + ")";
    }
}
