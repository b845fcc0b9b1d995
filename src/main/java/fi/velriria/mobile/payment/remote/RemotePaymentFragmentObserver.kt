/*
 * Adapts PaymentMethodSelectionHandler to a LiveData Observer and passes every changed value
 * straight to it. Equality and hash code come from the wrapped handler, so two adapters around the
 * same handler count as one observer.
 */
package fi.velriria.mobile.payment.remote

import androidx.lifecycle.Observer
import app.purchase.PaymentMethodSelectionHandler
import kotlin.jvm.internal.FunctionAdapter

class RemotePaymentFragmentObserver(
    private val selectionHandler: PaymentMethodSelectionHandler
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return selectionHandler
    }

    override fun onChanged(t: Any?) {
        selectionHandler.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        // The other object must be both an Observer and a FunctionAdapter. Only then are the
        // delegates compared.
        return selectionHandler == other.functionDelegate
    }

    override fun hashCode(): Int {
        return selectionHandler.hashCode()
    }

}
