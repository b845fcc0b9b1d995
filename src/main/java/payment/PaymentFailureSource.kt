/*
 * Holds the server's failure code for a refused payment as a serializable value. The string
 * constructor passes the text through from, which matches enum names exactly, so a code it does
 * not know becomes UNKNOWN instead of throwing.
 */
package payment

import java.io.Serializable

/** Why the server refused a payment (PAYMENT_ERROR responses): the code it gave. */
data class PaymentFailureSource(@JvmField val code: PaymentFailureSourceCode) : Serializable {

    /**
     * "DOUBLE_PAYMENT" gives DOUBLE_PAYMENT, but "double_payment" gives UNKNOWN, because the match
     * is case-sensitive.
     */
    constructor(code: String) : this(PaymentFailureSourceCode.from(code))

    /** The server's failure codes; an unknown code is UNKNOWN. */
    enum class PaymentFailureSourceCode {
        AMOUNT_TOO_HIGH,
        APP_VERSION_UPDATE_REQUIRED,
        BENEFIT_USAGE_LIMIT,
        BENEFIT_USAGE_NOT_ALLOWED,
        CONTRACT_LUNCH_RESTRICTED,
        CROSS_COUNTRY_PAYMENT_NOT_ALLOWED_ERROR,
        DOUBLE_PAYMENT,
        EMPLOYEE_IS_INACTIVE,
        FINNAIR_USAGE_NOT_ALLOWED,
        INSUFFICIENT_BENEFIT_BALANCE,
        INSUFFICIENT_FINNAIR_BALANCE,
        INSUFFICIENT_PERSONAL_BALANCE,
        KYC_REQUIRED,
        LEGAL_AGREEMENT_UPDATE_REQUIRED,
        ONLINE_PAYMENT_CLOSED,
        PAYMENT_ERROR,
        PAYMENT_METHOD_NOT_ALLOWED,
        SITE_IS_INACTIVE,
        SITE_IS_RESTRICTED,
        SITE_OPEN_AMOUNT_DISABLED,
        WRONG_AMOUNT,
        UNKNOWN;

        companion object {
            /**
             * Lets Java call PaymentFailureSourceCode.from(...) without going through Companion.
             */
            @JvmStatic
            fun from(code: String?): PaymentFailureSourceCode = entries.firstOrNull { it.name == code } ?: UNKNOWN
        }
    }
}
