/*
 * Wraps a BaseComponent as an AndroidX ViewModel, so the component's state flow and observation
 * live as long as the view model. The state and component properties forward to the delegate.
 * Observation starts on viewModelScope at construction. Clearing logs a debug line, then clears
 * the delegate.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.components.ActionComponentEventHandler
import app.components.ActionComponentListener
import app.components.BaseComponent
import app.diagnostics.ComponentLogger
import app.diagnostics.LogLevel
import app.options.ProviderOptions
import app.provider.ComponentProvider
import app.store.StateHolder
import app.store.UiState
import kotlinx.coroutines.flow.Flow

class DelegatedViewModel(
    private val delegate: BaseComponent,
    private val actionComponentEventHandler: ActionComponentEventHandler
) : ViewModel(), ActionComponentListener, StateHolder<UiState> {

    override val state: Flow<UiState> = delegate.getOutput()

    override val component: BaseComponent
        get() = delegate

    init {
        // Observation uses viewModelScope, so it is cancelled when the view model is cleared.
        delegate.observe(viewModelScope)
    }

    override fun onCleared() {
        val level = LogLevel.DEBUG
        // The tag is only built when debug logging is enabled.
        if (ComponentLogger.logger.isLoggable(level)) {
            // Tag is "CO." followed by the simple name of the outer class
            val fullName = DelegatedViewModel::class.java.name
            // Example: "app.viewmodel.DelegatedViewModel" has no '$', so it stays whole. It then
            // becomes "DelegatedViewModel", and no "Kt" suffix is removed, giving tag
            // "CO.DelegatedViewModel".
            val outerClassName = fullName.substringBefore('$')
            val simpleName = outerClassName.substringAfterLast('.', outerClassName)
            val tag = "CO." + if (simpleName.isNotEmpty()) simpleName.removeSuffix("Kt") else fullName
            ComponentLogger.logger.log(level, tag, "onCleared", null)
        }
        // The delegate is cleared whether or not logging happened.
        delegate.clear()
    }

    companion object {
        @JvmField
        val PROVIDER = ComponentProvider(null, ProviderOptions())
    }
}
