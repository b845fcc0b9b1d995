package paymentmethod

import fi.eventbrokers.sporttipassimobile.R
import payment2.PaymentMethodSource

/** One way to pay a site that merchant info lists (a payment method view). */
class PaymentMethodModel(@JvmField val source: PaymentMethodSource) {

    val title: Int
        get() = when (source) {
            PaymentMethodSource.BULLET -> R.string.merchant_info_payment_method_bullet
            PaymentMethodSource.E_PAYMENT -> R.string.merchant_info_payment_method_e_payment
            PaymentMethodSource.PAY_WITH_ID -> R.string.merchant_info_payment_method_pay_with_id
            PaymentMethodSource.UNKNOWN -> R.string.merchant_info_payment_method_other
        }

    companion object {
        /** The model of [source] when the site takes it, else null (its view hides). */
        fun of(types: Set<PaymentMethodSource>, source: PaymentMethodSource): PaymentMethodModel? =
            if (source in types) PaymentMethodModel(source) else null
    }
}
