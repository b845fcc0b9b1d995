package funding

import db.amount.Amount2
import db.amount.InputFieldConfig
import db.amount.VatClass

/** A product of a site with a fixed price (item code), and what paying it needs. */
data class ItemCode(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val paymentAllowed: Boolean,
    @JvmField val amount: Amount2,
    @JvmField val error: ItemCodeError?,
    @JvmField val vatClass: VatClass?,
    @JvmField val paymentLocationType: PaymentLocationType,
    @JvmField val userDetailsRequired: List<UserDetailsRequired>,
    @JvmField val userFieldSet: List<InputFieldConfig>,
    @JvmField val description: String?,
) {
    /** Where the item code is paid: at the site or online. */
    enum class PaymentLocationType {
        ON_SITE,
        ONLINE,
        UNKNOWN,
    }

    /** Contact details the purchase asks from the user. */
    enum class UserDetailsRequired {
        SSN,
        EMAIL,
        PHONE_NUMBER,
        UNKNOWN,
    }
}
