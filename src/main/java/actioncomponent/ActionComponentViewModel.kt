/*
 * Wraps an action component handler in an Android ViewModel so that it follows the screen's
 * lifecycle. The handler starts observing in the view model's coroutine scope on creation and is
 * cleared in onCleared. UI state and the action delegate are read straight through from the
 * handler. A companion provider is exposed to Java callers as a static field.
 */
package actioncomponent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import action.ActionComponentEventHandler
import action.ActionComponentListener
import app.components.BaseComponent
import app.checkout.componentfactory.ComponentDelegateFactory
import handler.ActionComponentHandler
import kotlinx.coroutines.flow.Flow
import logging.LogLevel
import logging.Logger
import provider.ActionComponentProvider
import state.UiState
import state.UiStateProvider

class ActionComponentViewModel(
    private val delegate: ActionComponentHandler,
    private val actionComponentEventHandler: ActionComponentEventHandler<BaseComponent>
) : ViewModel(), ActionComponentListener, UiStateProvider {

    init {
        // Observation runs in viewModelScope, so its coroutines are cancelled once the view model
        // is cleared.
        delegate.observe(viewModelScope)
    }

    override fun onCleared() {
        val level = LogLevel.DEBUG
        // The tag is built only when debug logging is enabled.
        if (Logger.logger.isLoggable(level)) {
            val name = ActionComponentViewModel::class.java.name
            // For a nested class name such as a.b.Outer$Inner, this keeps a.b.Outer, and the next
            // line then keeps Outer.
            val outerName = name.substringBefore('$')
            val simpleName = outerName.substringAfterLast('.', outerName)
            // Tag is the simple class name without a "Kt" suffix, or the full name if that is empty
            val tag = "CO." + if (simpleName.isNotEmpty()) simpleName.removeSuffix("Kt") else name
            Logger.logger.log(level, tag, "onCleared", null)
        }
        // The handler is cleared whether or not logging is enabled.
        delegate.clear()
    }

    override val uiState: Flow<UiState> get() = delegate.uiState

    override val actionDelegate: BaseComponent get() = delegate

    companion object {
        @JvmField
        val PROVIDER = ActionComponentProvider(null, ComponentDelegateFactory())
    }
}
