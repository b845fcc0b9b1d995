package app.biometric

/** Whether a security configuration entry is required, optional or disabled for the user. */
enum class ConfigStatus {
    REQUIRED,
    OPTIONAL,
    DISABLED,
}
