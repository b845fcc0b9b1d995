package paymentdetails

import java.io.Serializable

/**
 * An outside payment provider that can pay (part of) a purchase: the web payment page (Payer), the
 * card payment provider's drop-in (Adyen), or one the app does not know.
 */
sealed class PaymentSource : Serializable {

    data class Payer(val initUrl: String) : PaymentSource()

    data class Adyen(
        val initUrl: String,
        val clientKey: String,
        val environment: Environment,
        val showStorePayment: Boolean,
    ) : PaymentSource()

    data class Unknown(val method: String) : PaymentSource()

    /** The provider environment the drop-in runs against. */
    enum class Environment {
        TEST,
        LIVE,
        UNKNOWN,
    }

    /** The method names the server uses for the known providers. */
    enum class Type(val label: String) {
        PAYER("PAYER"),
        ADYEN("ADYEN"),
    }
}
