package app.payment.model

import app.payment6.BenefitUiMappersKt

/**
 * The currency an on-site payment is typed and paid in (the site's currency, or a partner's
 * points): its name, and the symbol the price tag shows.
 */
class PaymentMethod(@JvmField val name: String) {
    @JvmField
    val currencySymbolRes: Int = BenefitUiMappersKt.currencyNameRes(name)
}
