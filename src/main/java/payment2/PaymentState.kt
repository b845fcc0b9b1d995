package payment2

import db.amount.VatClass
import funding.FundingSource

/** What a site lets the user pay with (its payment options). */
abstract class PaymentState {
    abstract fun paymentKind(): PaymentError?
    abstract fun options(): List<FundingSource>
    abstract fun paymentTypes(): Set<PaymentMethodSource>
    abstract fun label(): String?
    abstract fun details(): List<VatClass>?

    /** The given way of paying when the site offers it, else null. */
    fun findPaymentType(type: PaymentMethodSource): PaymentMethodSource? = type.takeIf { it in paymentTypes() }
}
