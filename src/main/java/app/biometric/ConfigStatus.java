package app.biometric;

/** Whether the server requires, offers or disables a secret type. */
public enum ConfigStatus {
    REQUIRED,
    OPTIONAL,
    DISABLED
}
