package paymentdetails

import java.io.Serializable

/**
 * A payment error the server reports in payment details or a QR payment status: its code, the
 * text to show (message) and the user action it asks for (reference), e.g. "KYC" or "TOPUP",
 * which also picks the kind.
 */
class PaymentError(code: String, text: String?, userAction: String?) : Serializable {

    @JvmField
    val code: PaymentErrorCode = PaymentErrorCode.from(code)

    @JvmField
    val message: String? = text

    @JvmField
    val reference: String? = userAction

    @JvmField
    val kind: PaymentErrorKind? = PaymentErrorKind.from(userAction)

    override fun equals(other: Any?): Boolean =
        other is PaymentError && code == other.code && message == other.message && reference == other.reference

    override fun hashCode(): Int = (code.hashCode() * 31 + (message?.hashCode() ?: 0)) * 31 + (reference?.hashCode() ?: 0)

    override fun toString(): String = "PaymentError(code=$code, message=$message, reference=$reference)"

    /** The server's error codes; an unknown code is UNKNOWN. */
    enum class PaymentErrorCode {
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
        PAYMENT_METHOD_NOT_ALLOWED,
        SITE_IS_INACTIVE,
        SITE_IS_RESTRICTED,
        SITE_OPEN_AMOUNT_DISABLED,
        WRONG_AMOUNT,
        UNKNOWN;

        companion object {
            @JvmStatic
            fun from(code: String?): PaymentErrorCode = entries.firstOrNull { it.name == code } ?: UNKNOWN
        }
    }

    /** What the user can do about the error: verify identity (KYC) or top up. */
    enum class PaymentErrorKind {
        KYC,
        TOPUP;

        companion object {
            @JvmStatic
            fun from(userAction: String?): PaymentErrorKind? =
                entries.firstOrNull { it.name.equals(userAction, ignoreCase = true) }
        }
    }
}
