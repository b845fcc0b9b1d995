/*
 * Stand-in for the payment provider's (Adyen checkout 5.x, not served) drop-in result callback.
 */
package com.adyen.checkout.dropin

fun interface DropInCallback {
    fun onDropInResult(dropInResult: DropInResult?)
}
