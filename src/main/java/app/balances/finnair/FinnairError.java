package app.balances.finnair;

/**
 * Why linking the partner account failed; the screen's error view shows it through ErrorMapper.
 */
public enum FinnairError {
    GENERIC_ERROR
}
