/*
 * Request form of one notification setting, identified by its type and its on/off state.
 */
package notification;

import java.util.Objects;

public final class UpdateNotificationOption {
    public final String type;
    public final boolean isEnabled;
    public final boolean isNotificationsEnabled;

    public UpdateNotificationOption(String type, boolean isEnabled) {
        this.type = type;
        this.isEnabled = isEnabled;

        // True only when type is NOTIFICATIONS_ENABLED and isEnabled is true.
        this.isNotificationsEnabled = type.equals("NOTIFICATIONS_ENABLED") && isEnabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateNotificationOption)) return false;
        UpdateNotificationOption option = (UpdateNotificationOption) o;
        // The derived flag is left out of equals and hashCode because it follows from the other
        // two fields.
        return Objects.equals(type, option.type) &&
                isEnabled == option.isEnabled;
    }

    @Override
    public final int hashCode() {
        // type must be non-null. For an enabled option the hash is 31*type.hashCode()+1231, since
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        int result = type.hashCode();
        result = 31 * result + Boolean.hashCode(isEnabled);
        return result;
    }

    @Override
    public final String toString() {
        return "UpdateNotificationOption(type=" + type + ", isEnabled=" + isEnabled + ")";
    }
}
