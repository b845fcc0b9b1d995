/*
 * Stand-in for the payment provider's (Adyen checkout 5.x, not served) action: a further step
 * (3-D Secure, redirect) the backend asks the drop-in to present, with the payment data that the
 * action's details go back with.
 */
package com.adyen.checkout.components.core.action

import org.json.JSONObject

class Action(val type: String?, val paymentData: String?) {
    companion object {
        @JvmField val SERIALIZER = Serializer()
    }

    class Serializer {
        fun deserialize(json: JSONObject) = Action(json.optString("type"), json.optString("paymentData"))
    }
}
