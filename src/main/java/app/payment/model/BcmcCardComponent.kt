/*
 * A card view model that passes its card view, action delegate, listener registrar and event
 * handler straight to CardViewModel, adding only a shared default RemoteResourceConfig and a fixed
 * brand list as companion constants.
 */
package app.payment.model

import action.GenericActionDelegate
import card.ui.CardView2
import installments.CardViewModel
import app.installments.ComponentState
import app.calmetia.config.ListenerRegistrar
import config.RemoteResourceConfig
import event.ComponentEventHandler

class BcmcCardComponent(
    cardDelegate: CardView2,
    genericActionDelegate: GenericActionDelegate,
    actionHandlingComponent: ListenerRegistrar,
    private val componentEventHandler: ComponentEventHandler<ComponentState>,
) : CardViewModel(cardDelegate, genericActionDelegate, actionHandlingComponent, componentEventHandler) {

    companion object {
        @JvmField val defaultConfig2 = RemoteResourceConfig()
        @JvmField val supportedBrands: List<String> = listOf("bcmc")
    }
}
