package app.balances.finnair;

/**
 * Which part of the partner account screen shows: the offer to log in, the linked account, or the
 * failure.
 */
public enum FinnairStatus {
    WELCOME,
    SUCCESS,
    ERROR
}
