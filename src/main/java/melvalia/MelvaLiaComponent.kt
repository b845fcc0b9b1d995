/*
 * View model for the PayEasyPaymentMethod type that passes its delegate, action delegate, listener
 * registrar and event handler straight to ComponentViewModel, adding only companion defaults.
 */
package melvalia

import app.checkout.action.GenericActionDelegate
import app.checkout.config.ComponentConfig
import app.checkout.econtext.EContextComponentContract
import app.checkout.events.ComponentEventHandler
import app.calmetia.config.ListenerRegistrar
import app.viewmodel4.ComponentViewModel
import com.adyen.checkout.components.core.paymentmethod.PayEasyPaymentMethod

class MelvaLiaComponent(
    delegate: EContextComponentContract<PayEasyPaymentMethod, MelvaLiaOutput>,
    genericActionDelegate: GenericActionDelegate,
    actionHandlingComponent: ListenerRegistrar,
    componentEventHandler: ComponentEventHandler<MelvaLiaOutput>,
) : ComponentViewModel<PayEasyPaymentMethod, MelvaLiaOutput>(
    delegate,
    genericActionDelegate,
    actionHandlingComponent,
    componentEventHandler,
) {
    companion object {
        val defaultConfig = ComponentConfig(null, null)
        /**
         * Holds the single payment type string this component lists as supported.
         */
        val supportedTypes = listOf("econtext_atm")
    }
}
