package app.biometric;

/** Kind of a secret the server keeps for the user: the PIN or a device key. */
public enum SecretKind {
    PIN,
    ECP256,
    UNKNOWN
}
