/*
 * Stand-in for the payment provider's (Adyen checkout 5.x, not served) payment component data:
 * the payment method the shopper entered in the drop-in and whether to store it, serialized to
 * the JSON the app sends to its backend.
 */
package com.adyen.checkout.components.core

import org.json.JSONObject

class PaymentComponentData(val paymentMethod: JSONObject, val storePaymentMethod: Boolean) {
    companion object {
        @JvmField val SERIALIZER = Serializer()
    }

    class Serializer {
        fun serialize(data: PaymentComponentData): JSONObject = JSONObject()
            .put("paymentMethod", data.paymentMethod)
            .put("storePaymentMethod", data.storePaymentMethod)
    }
}
