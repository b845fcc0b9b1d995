/*
 * Holds one NotificationRepository, set once at construction.
 */
package notification;

public final class NotificationSettingsHolder {

    public final NotificationRepository repository;

    public NotificationSettingsHolder(NotificationRepository repository) {
        this.repository = repository;
    }

}
