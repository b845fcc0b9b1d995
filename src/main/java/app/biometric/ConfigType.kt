package app.biometric

/** What a security configuration entry is about (stored by name in secrets_status). */
enum class ConfigType {
    PIN,
    UNKNOWN,
}
