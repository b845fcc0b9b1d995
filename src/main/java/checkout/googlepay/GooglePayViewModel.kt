/*
 * Exposes the UI state of a Google Pay screen and ties three delegates to the lifetime of this
 * ViewModel. Construction starts each delegate observing in viewModelScope. Result listeners and
 * the host component pass straight through to the registrar. When the ViewModel is cleared, it
 * logs at debug level and then clears the delegates in a fixed order.
 */
package checkout.googlepay

import app.calmetia.config.ListenerRegistrar
import app.calmetia.config.ResultListenerSetter
import actions.GenericActionDelegate
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.components.BaseComponent
import config.GooglePayConfig
import delegates.GooglePayDelegate
import eventhandling.ComponentEventHandler
import eventhandling.SelectLoginMethodViewModel
import kotlinx.coroutines.flow.Flow
import logging.CheckoutLogger
import logging.LogLevel
import uistate.StateHolder
import uistate.UiState

class GooglePayViewModel(
    private val googlePayDelegate: GooglePayDelegate,
    private val genericActionDelegate: GenericActionDelegate,
    private val actionHandlingComponent: ListenerRegistrar,
    private val componentEventHandler: ComponentEventHandler<ComponentEvent>,
) : ViewModel(), SelectLoginMethodViewModel,
    StateHolder<UiState>,
    ResultListenerSetter {

    /**
     * The screen sees only the state from genericActionDelegate; nothing from googlePayDelegate is
     * exposed through this flow.
     */
    override val uiStateFlow: Flow<UiState> = genericActionDelegate.uiStateFlow

    /**
     * The three observers run in viewModelScope, so their coroutines are cancelled together when
     * the ViewModel is cleared.
     */
    init {
        googlePayDelegate.observe(viewModelScope)
        genericActionDelegate.observe(viewModelScope)
        componentEventHandler.observe(viewModelScope)
    }

    companion object {
        val defaultConfig = GooglePayConfig()
        val GOOGLE_PAY_TYPES = listOf("googlepay", "paywithgoogle")
    }

    override fun setResultListener(listener: () -> Unit) {
        actionHandlingComponent.setResultListener(listener)
    }

    override val actionConfig: BaseComponent
        get() = actionHandlingComponent.host

    override fun onCleared() {
        val level = LogLevel.DEBUG
        // The check means the tag is only built when debug logging is enabled.
        if (CheckoutLogger.logger.shouldLog(level)) {
            // Tag is "CO." followed by the simple name of the outer class
            val fullClassName = GooglePayViewModel::class.java.name
            // For example, "checkout.googlepay.GooglePayViewModel" has no '$', so the whole name
            // is kept, the part after the last dot is "GooglePayViewModel", and the tag becomes
            // "CO.GooglePayViewModel".
            val outerClassName = fullClassName.substringBefore('$')
            val simpleClassName = outerClassName.substringAfterLast('.', outerClassName)
            val tag = "CO." + if (simpleClassName.isNotEmpty()) simpleClassName.removeSuffix("Kt") else fullClassName
            CheckoutLogger.logger.log(level, tag, "onCleared", null)
        }

        // Clearing happens after the log line, in the same order in which observing started.
        googlePayDelegate.clear()
        genericActionDelegate.clear()
        componentEventHandler.onCleared()
    }
}
