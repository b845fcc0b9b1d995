package paymentdetails

import db.amount.Amount2
import java.time.ZonedDateTime

/**
 * One row of a payment's amounts (who pays which share), as the payment and receipt screens list
 * them; a row may hold sub-rows.
 */
data class PaymentEntry(
    @JvmField val type: ReceiptAmountRowType,
    @JvmField val subCode: ExternalShareKind?,
    @JvmField val amount: Amount2,
    @JvmField val date: ZonedDateTime?,
    @JvmField val amountRows: List<PaymentEntry>,
    @JvmField val status: String?,
) {
    /** The payment screen marks (red, with a warning icon) the amount the benefit doesn't cover. */
    @JvmField
    val highlighted: Boolean = type == ReceiptAmountRowType.EXCEEDING_AMOUNT

    /** The row kinds, in the order the row title mappers switch on. */
    enum class ReceiptAmountRowType {
        DEDUCTIBLE_AMOUNT,
        EMPLOYEE_SHARE,
        EMPLOYER_SHARE,
        EXCEEDING_AMOUNT,
        EXTERNAL_SHARE,
        FINNAIR_AVIOS,
        FINNAIR_POINTS,
        HIDDEN_CONTRACT_LUNCH,
        PERSONAL_AMOUNT,
        POS_EXTERNAL_SHARE,
        REFUND,
        UNKNOWN,
    }

    /** How an external share was paid. */
    enum class ExternalShareKind(val value: String) {
        CARD("card"),
        SWISH("swish"),
        EXTERNAL("external"),
        UNKNOWN("unknown");

        companion object {
            @JvmStatic
            fun fromValue(value: String): ExternalShareKind =
                entries.firstOrNull { it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
