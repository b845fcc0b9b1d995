package payment2

/** Why a site's payment options do not allow paying: the server's code. */
data class PaymentError(@JvmField val value: String) {
    /** The code as the app knows it (KycChecker); null for a code it doesn't know. */
    @JvmField val statusCode: StatusCode? = StatusCode.values().firstOrNull { it.name == value }

    enum class StatusCode { KYC_REQUIRED }
}
