package balancemodel;

/** Why a balance can't be topped up (the API's topup_error code); stored by name. */
public enum TopupError {
    KYC_REQUIRED,
    UNKNOWN
}
