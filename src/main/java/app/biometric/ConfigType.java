package app.biometric;

/** Secret type a server config entry is about. */
public enum ConfigType {
    PIN,
    ECP256,
    UNKNOWN
}
