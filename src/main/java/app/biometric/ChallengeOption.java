package app.biometric;

/** Proof kinds a challenge accepts. */
public enum ChallengeOption {
    PIN,
    ECP256,
    STRONG_AUTH,
    UNKNOWN
}
