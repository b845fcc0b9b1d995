/*
 * Stand-in for the payment provider's (Adyen checkout 5.x, not served) action component data: the
 * details an action (3-D Secure) gave and the payment data it came with, which the drop-in hands to
 * the app's drop-in service, serialized to the JSON the app sends to its backend.
 */
package com.adyen.checkout.components.core

import org.json.JSONObject

class ActionComponentData(val paymentData: String?, val details: JSONObject?) {
    companion object {
        @JvmField val SERIALIZER = Serializer()
    }

    class Serializer {
        fun serialize(data: ActionComponentData): JSONObject = JSONObject()
            .put("paymentData", data.paymentData)
            .put("details", data.details)
    }
}
