package app.biometric

/** Kind of a device secret the server knows for the user (stored by name in secrets_status). */
enum class SecretKind {
    PIN,
    ECP256,
    UNKNOWN,
}
