/*
 * Holds a payment component's state by wiring three delegates and an event handler to the view
 * model's lifecycle. On construction, instantPaymentDelegate, genericActionDelegate and
 * componentEventHandler each start observing in viewModelScope, so their collection ends when that
 * scope is cancelled. onCleared then logs and clears the two delegates. UI state comes straight
 * from the generic action delegate, and setting the listener and looking up the action component
 * are handed on to their owners.
 */
package app.instant.state

import action.PrimaryApplier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.components.BaseComponent
import app.calmetia.config.ListenerRegistrar
import app.calmetia.config.ResultListenerSetter
import app.store.LogLevel
import app.store.Logger
import component.ComponentHost
import component.EventHandler
import config.RemoteResourceConfig
import instant.InstantPaymentDelegate
import kotlinx.coroutines.flow.Flow
import ui.StateHolder
import ui.UiState

/**
 * A view model that manages the state of the payment component
 */
class PaymentComponentViewModel(
    private val instantPaymentDelegate: InstantPaymentDelegate,
    private val genericActionDelegate: PrimaryApplier,
    private val actionHandlingComponent: ListenerRegistrar,
    private val componentEventHandler: EventHandler<InstantComponentState>
) : ViewModel(),
    ComponentHost,
    StateHolder,
    ResultListenerSetter {

    companion object {
        val INSTANCE = RemoteResourceConfig()
    }
    override val state: Flow<UiState> = genericActionDelegate.state
    override fun onCleared() {
        val level = LogLevel.DEBUG
        if (Logger.logger.shouldLog(level)) {
            val fullClassName = PaymentComponentViewModel::class.java.name
            val outerClassName = fullClassName.substringBefore('$')
            val className = outerClassName.substringAfterLast('.')
            // For a name like "a.b.PaymentComponentViewModel", substringBefore drops any "$Inner"
            // suffix and substringAfterLast keeps "PaymentComponentViewModel", so the tag becomes
            // "CO.PaymentComponentViewModel". The full name is used only if that result is empty.
            val tag = "CO." + if (className.isNotEmpty()) className.removeSuffix("Kt") else fullClassName
            Logger.logger.log(level, tag, "onCleared", null)
        }
        instantPaymentDelegate.clear()
        genericActionDelegate.clear()
    }

    init {
        instantPaymentDelegate.observe(viewModelScope)
        genericActionDelegate.observe(viewModelScope)
        componentEventHandler.observe(viewModelScope)
    }

    override fun setListener(listener: () -> Unit) {
        actionHandlingComponent.setListener(listener)
    }

    override fun actionComponent(): BaseComponent? {
        return genericActionDelegate.actionComponent()
    }
}
