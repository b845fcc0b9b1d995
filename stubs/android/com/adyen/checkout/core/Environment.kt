/*
 * Stand-in for the payment provider's (Adyen checkout 5.x, not served) environment: which of the
 * provider's servers a drop-in talks to. Only the two the app chooses between.
 */
package com.adyen.checkout.core

class Environment private constructor(val name: String) {
    override fun toString() = name

    companion object {
        @JvmField val TEST = Environment("TEST")
        @JvmField val LIVE = Environment("LIVE")
    }
}
