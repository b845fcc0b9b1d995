/*
 * One user-facing notification setting: a type key, an on/off state and display text. The
 * constructor derives the other fields from type and isEnabled, and withEnabled builds a toggled
 * copy through that same constructor, so the derived fields match the current state.
 */
package notification;

import java.util.Objects;

public final class NotificationOption {
    public final String type;
    public final boolean isEnabled;
    public final String label;
    public final String description;

    // Whether this is the NOTIFICATIONS_ENABLED option, and whether that option is on.
    public final boolean isNotificationsType;
    public final boolean isNotificationsEnabled;

    public final UpdateNotificationOption updateOption;

    public NotificationOption(String type, boolean isEnabled, String label, String description) {
        this.type = type;
        this.isEnabled = isEnabled;
        this.label = label;
        this.description = description;
        // Precomputes the request form of this option, carrying the same type and isEnabled.
        this.updateOption = new UpdateNotificationOption(type, isEnabled);

        // type must be non-null here. For type "NOTIFICATIONS_ENABLED" with isEnabled false, the
        // type flag is true and the enabled flag is false.
        this.isNotificationsType = type.equals("NOTIFICATIONS_ENABLED");
        this.isNotificationsEnabled = isNotificationsType && isEnabled;
    }

    public static NotificationOption withEnabled(NotificationOption originalItem, boolean isEnabled) {
        return new NotificationOption(originalItem.type, isEnabled, originalItem.label, originalItem.description);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NotificationOption)) return false;
        NotificationOption option = (NotificationOption) o;
        // The derived fields are left out because they follow from type and isEnabled.
        return Objects.equals(type, option.type) &&
                isEnabled == option.isEnabled &&
                Objects.equals(label, option.label) &&
                Objects.equals(description, option.description);
    }

    @Override
    public final int hashCode() {
        int result = type.hashCode();
        result = 31 * result + Boolean.hashCode(isEnabled);
        // Requires a non-null type and label; only description may be null.
        result = 31 * result + label.hashCode();
        result = 31 * result + (description != null ? description.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "NotificationOption(type=" + type + ", " +
                "isEnabled=" + isEnabled + ", label=" + label + ", " +
                "description=" + description + ")";
    }
}
