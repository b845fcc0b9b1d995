package payment2

/** Why a site's payment options do not allow paying: the server's code. */
data class PaymentError(@JvmField val value: String)
