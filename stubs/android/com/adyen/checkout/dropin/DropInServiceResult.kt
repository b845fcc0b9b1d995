/*
 * Stand-in for the payment provider's (Adyen checkout 5.x, not served) results the app's drop-in
 * service sends to the drop-in.
 */
package com.adyen.checkout.dropin

import com.adyen.checkout.components.core.action.Action as ProviderAction

sealed class DropInServiceResult {
    class Finished(val result: String) : DropInServiceResult()

    class Action(val action: ProviderAction) : DropInServiceResult()

    /** errorDialog: a dialog to show (none in the stand-in); dismissDropIn: close with the reason. */
    class Error(val errorDialog: Any?, val reason: String?, val dismissDropIn: Boolean) : DropInServiceResult()
}

sealed class RecurringDropInServiceResult {
    class PaymentMethodRemoved(val id: String) : RecurringDropInServiceResult()

    class Error(val errorDialog: Any?) : RecurringDropInServiceResult()
}
