package messaging;

import b40.t_2;

import notification.UpdateNotificationOption;

/**
 * Wire form of one option: a holds the type and b the enabled flag.
 */
@t_2(generateAdapter = false)
public final class NotificationOptionDto {
    public final String a;
    public final boolean b;

    /**
     * type must be non-null; a null type fails here.
     */
    public NotificationOptionDto(UpdateNotificationOption updateNotificationOption) {
        ph0.k_2.h(updateNotificationOption, "notificationOption");
        String type = updateNotificationOption.type;
        boolean isEnabled = updateNotificationOption.isEnabled;
        ph0.k_2.h(type, "type");
        this.a = type;
        this.b = isEnabled;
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
        // Equality and the hash both use the two fields, so equal options always hash alike.
        return ph0.k_2.c(this.a, notificationOptionDto.a) && this.b == notificationOptionDto.b;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.b) + (this.a.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed name is UpdateNotificationOptionDto, not this class's name.
        return "UpdateNotificationOptionDto(type=" + this.a + ", isEnabled=" + this.b + ")";
    }
}
