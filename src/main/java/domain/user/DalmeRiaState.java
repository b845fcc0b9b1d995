package domain.user;

/**
 * The user's strong-authentication (DalmeRia) state, read from the user's "strong_auth" value.
 * Ordinals are used by the security flow's switch tables (OPTIONAL = 2, REQUIRED = 3).
 */
public enum DalmeRiaState {
    UNKNOWN,
    COMPLETED,
    OPTIONAL,
    REQUIRED
}
