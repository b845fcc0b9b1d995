/*
 * Stand-in for the payment provider's (Adyen checkout 5.x, not served) payment methods response:
 * the methods the app's backend offers (GET .../adyen/payment_methods) and the shopper's stored
 * ones, which the drop-in stand-in lists.
 */
package com.adyen.checkout.components.core

import org.json.JSONObject

class PaymentMethodsApiResponse(val json: JSONObject) {
    /** The types of the offered (not stored) methods, e.g. "scheme" for cards. */
    val paymentMethodTypes: List<String>
        get() = json.optJSONArray("paymentMethods")?.let { methods ->
            (0 until methods.length()).map { methods.getJSONObject(it).optString("type") }
        }.orEmpty()

    /** The shopper's stored methods (cards). */
    val storedPaymentMethods: List<StoredPaymentMethod>
        get() = json.optJSONArray("storedPaymentMethods")?.let { methods ->
            (0 until methods.length()).map { methods.getJSONObject(it).let { m -> StoredPaymentMethod(m.optString("id"), m.optString("lastFour")) } }
        }.orEmpty()

    companion object {
        @JvmField val SERIALIZER = Serializer()
    }

    class Serializer {
        fun deserialize(json: JSONObject) = PaymentMethodsApiResponse(json)
    }
}
