/*
 * Wraps an ActionDelegate in an Android ViewModel so the delegate lives as long as the screen's
 * ViewModel. The delegate is bound to viewModelScope on construction, its UI state, component
 * delegate and finish callback are passed straight through, and it is cleared when the ViewModel
 * is cleared.
 */
package checkout.config

import action.ActionComponentEventHandler
import action.ActionComponentListener
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calmetia.config.ResultListenerSetter
import component.ComponentDelegate
import delegate.ActionDelegate
import kotlinx.coroutines.flow.Flow
import logging.LogLevel
import logging.Logging
import state.StateHolder
import state.UiState
import support.Logger

internal class DalmeRiaActionViewModel(
    private val genericActionDelegate: ActionDelegate,
    private val actionComponentEventHandler: ActionComponentEventHandler,
) : ViewModel(),
    ActionComponentListener,
    StateHolder,
    ResultListenerSetter {

    init {
        // Binding happens in init, so the delegate's coroutines run in viewModelScope, which is
        // cancelled when the ViewModel is cleared.
        genericActionDelegate.bindScope(viewModelScope)
    }

    override fun onCleared() {
        val level = LogLevel.DEBUG
        // The tag is only built when debug logging is on.
        if (Logging.sink.isEnabled(level)) {
            // Tag is the class name without package, inner-class part and "Kt" suffix
            val className = DalmeRiaActionViewModel::class.java.name
            val outerName = className.substringBefore('$')
            // With no dot in the name, the whole outer name is kept.
            val simpleName = outerName.substringAfterLast('.', outerName)
            // For example, "checkout.config.DalmeRiaActionViewModel" gives the tag
            // "CO.DalmeRiaActionViewModel".
            val tag = "CO." + if (simpleName.isNotEmpty()) simpleName.removeSuffix("Kt") else className
            Logging.sink.log(level, tag, "onCleared", null)
        }
        // The delegate is cleared after the log call, whether or not logging is enabled.
        genericActionDelegate.clear()
    }

    override fun setOnFinished(action: () -> Unit) {
        genericActionDelegate.setOnFinished(action)
    }

    /**
     * Each read returns the delegate's flow; nothing is cached here.
     */
    override val uiState: Flow<UiState>
        get() = genericActionDelegate.uiState

    override val delegate: ComponentDelegate
        get() = genericActionDelegate.delegate

    private companion object {
        val logger = Logger()
    }
}
