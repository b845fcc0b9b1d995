package payment;

/** How a purchase was made; an unknown server value is UNKNOWN. */
public enum PurchaseType {
    ON_SITE,
    ONLINE,
    QR_CODE,
    CARD,
    UNKNOWN
}
