/*
 * Stand-in for the payment provider's (Adyen checkout 5.x, not served) drop-in configuration: the
 * environment and client key, the per-method configurations (the card's under "scheme"), the
 * data handed to the app's drop-in service, and whether stored methods may be removed.
 */
package com.adyen.checkout.dropin

import android.os.Bundle
import com.adyen.checkout.core.Environment

class DropInConfiguration(
    val environment: Environment,
    val clientKey: String,
    val paymentMethodConfigurations: Map<String, Any>,
    val additionalDataForDropInService: Bundle?,
    val isRemovingStoredPaymentMethodsEnabled: Boolean,
) {
    class Builder(private val environment: Environment, private val clientKey: String) {
        @JvmField val paymentMethodConfigurations = LinkedHashMap<String, Any>()
        @JvmField var additionalDataForDropInService: Bundle? = null
        @JvmField var isRemovingStoredPaymentMethodsEnabled = false

        fun build() = DropInConfiguration(
            environment, clientKey, paymentMethodConfigurations, additionalDataForDropInService,
            isRemovingStoredPaymentMethodsEnabled,
        )
    }
}
