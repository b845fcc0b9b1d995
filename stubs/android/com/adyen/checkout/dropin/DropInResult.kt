/*
 * Stand-in for the payment provider's (Adyen checkout 5.x, not served) drop-in result, which the
 * drop-in hands back to the screen that started it.
 */
package com.adyen.checkout.dropin

sealed class DropInResult {
    /** The app's drop-in service finished the payment with this result. */
    class Finished(val result: String) : DropInResult()

    class CancelledByUser : DropInResult()

    /** The app's drop-in service failed the payment with this reason. */
    class Error(val reason: String?) : DropInResult()
}
