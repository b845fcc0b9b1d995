package funding

import agreements.Agreement
import payment2.PaymentError

/**
 * One account the user can pay a site with (the payment options of a site): its kind, the
 * employee (benefit) id, whether paying is allowed, the site's item codes and agreement, and
 * whether a QR code may be shown to pay.
 */
data class FundingSource(
    @JvmField val type: Type,
    @JvmField val employeeId: Long,
    @JvmField val contractPrice: Boolean,
    @JvmField val paymentAllowed: Boolean,
    @JvmField val openAmountEnabled: Boolean,
    @JvmField val currency: String,
    @JvmField val itemCodes: List<ItemCode>,
    @JvmField val agreement: Agreement?,
    @JvmField val qrCodeEnabled: Boolean,
    @JvmField val qrCodeUsageInfo: String?,
    @JvmField val noSetupError: PaymentError?,
) {
    /** The account kinds the server names; an unknown one is UNKNOWN. */
    enum class Type {
        BENEFIT,
        FINNAIR,
        PERSONAL,
        UNKNOWN,
    }
}
