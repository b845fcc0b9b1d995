package payment;

/** The state of a paid ticket; an unknown server value is UNKNOWN. */
public enum PaymentStatus {
    UNKNOWN,
    VALID,
    EXPIRED,
    REFUNDED
}
