/*
 * Stand-in for the payment provider's (Adyen checkout 5.x, not served) card configuration: whether
 * the drop-in's card form offers to store the card.
 */
package com.adyen.checkout.card

import com.adyen.checkout.core.Environment

class CardConfiguration(val environment: Environment, val clientKey: String, val showStorePaymentField: Boolean) {
    class Builder(private val environment: Environment, private val clientKey: String) {
        @JvmField var showStorePaymentField = true

        fun build() = CardConfiguration(environment, clientKey, showStorePaymentField)
    }
}
