package balancemodel;

/** The period a balance limit applies to (the API's period); stored by name. */
public enum BalancePeriod {
    ANNUAL,
    DAILY,
    UNKNOWN
}
