/*
 * Wraps a convenience-store payment method in a ComponentViewModel and exposes a shared default
 * factory and the payment-method type string it handles.
 */
package app.convenience

import actions.PrimaryApplier
import app.checkout.econtext.EContextComponentContract
import app.calmetia.config.ListenerRegistrar
import app.viewmodel4.ComponentViewModel
import com.adyen.checkout.components.core.paymentmethod.ConvenienceStoresJPPaymentMethod
import events.EventHandler
import convenience.ConvenienceStoresComponentFactory

/**
 * Adds no behavior of its own: each constructor argument is passed by name to ComponentViewModel,
 * which does all state and event handling.
 */
class ConvenienceStoresComponent(
    delegate: EContextComponentContract<ConvenienceStoresJPPaymentMethod, ConvenienceStoresJPComponentState>,
    genericActionDelegate: PrimaryApplier,
    actionHandlingComponent: ListenerRegistrar,
    componentEventHandler: EventHandler<ConvenienceStoresJPComponentState>,
) : ComponentViewModel<ConvenienceStoresJPPaymentMethod, ConvenienceStoresJPComponentState>(
    delegate = delegate,
    genericActionDelegate = genericActionDelegate,
    actionHandlingComponent = actionHandlingComponent,
    componentEventHandler = componentEventHandler,
) {
    companion object {
        @JvmField
        val DEFAULT_CONFIG: ConvenienceStoresComponentFactory = ConvenienceStoresComponentFactory(null, null)

        @JvmField
        val SUPPORTED_TYPES: List<String> = listOf("econtext_stores")
    }
}
