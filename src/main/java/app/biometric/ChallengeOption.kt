package app.biometric

/** A way the server accepts to answer a security challenge; UNKNOWN for any other it names. */
enum class ChallengeOption {
    ECP256,
    PIN,
    STRONG_AUTH,
    UNKNOWN
}
