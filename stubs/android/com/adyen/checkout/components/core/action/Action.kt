/*
 * Stand-in for the payment provider's (Adyen checkout 5.x, not served) action: a further step
 * (3-D Secure, redirect) the backend asks the drop-in to present. The stand-in drop-in presents
 * none: it shows the action's type.
 */
package com.adyen.checkout.components.core.action

import org.json.JSONObject

class Action(val type: String?) {
    companion object {
        @JvmField val SERIALIZER = Serializer()
    }

    class Serializer {
        fun deserialize(json: JSONObject) = Action(json.optString("type"))
    }
}
