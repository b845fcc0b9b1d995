/*
 * Joins a card delegate and a generic action delegate behind one ViewModel that serves as card
 * component, state holder and result-listener setter. Their two state flows are merged into the
 * single state flow exposed to the UI. Both delegates start observing in viewModelScope at
 * construction, loadContent later adds lifecycle-bound observers that report events to a caller's
 * listener, and onCleared releases both delegates. Result-listener and action-data calls pass
 * through to the registrar.
 */
package installments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.components.BaseComponent
import app.events.EventHandler
import app.events.ListenerAdapter
import app.logging.ComponentLogger
import app.logging.LogLevel
import app.calmetia.config.ListenerRegistrar
import app.calmetia.config.ResultListenerSetter
import app.state.StateHolder
import app.state.UiState
import app.peltedor.PeltedorConfig
import card.ui.CardView2
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LifecycleOwner
import app.events.CardComponent
import app.events.CardStateProvider
import app.events.ComponentEvent

class CardViewModel(
    private val cardDelegate: CardView2,
    private val genericActionDelegate: GenericActionDelegate,
    private val actionHandlingComponent: ListenerRegistrar,
    private val componentEventHandler: EventHandler<CardEvent>,
) : ViewModel(),
    CardComponent,
    StateHolder,
    CardStateProvider,
    ResultListenerSetter {

    /**
     * Built once at construction, the merged flow is shared by every state collector and stops
     * with viewModelScope.
     */
    private val scope = StateMerger.merge(
        scope = viewModelScope,
        cardDelegate.stateFlow,
        genericActionDelegate.state
    )

    /**
     * Observation starts here rather than in loadContent, so delegate state flows even before any
     * lifecycle owner is attached.
     */
    init {
        cardDelegate.observe(viewModelScope)
        genericActionDelegate.observe(viewModelScope)
        componentEventHandler.register(viewModelScope)
    }

    override val state: Flow<UiState>
        get() = scope

    override fun onCleared() {
        val level = LogLevel.DEBUG
        if (ComponentLogger.instance.isLoggable(level)) {
            // Tag is "CO." followed by the simple name of the outer class, without a "Kt" suffix
            val fullClassName = javaClass.name
            val outerClassName = fullClassName.substringBefore('$')
            // For example, "installments.CardViewModel$1" gives "installments.CardViewModel" and
            // then "CardViewModel", so the tag is "CO.CardViewModel".
            val simpleClassName = outerClassName.substringAfterLast('.', outerClassName)
            val tag = "CO." + if (simpleClassName.isNotEmpty()) simpleClassName.removeSuffix("Kt") else fullClassName
            ComponentLogger.instance.log(level, tag, "onCleared", null)
        }
        // Delegates are cleared after logging, so the log entry is written before teardown.
        cardDelegate.clear()
        genericActionDelegate.clear()
    }

    override fun setResultListener(listener: () -> Unit) {
        actionHandlingComponent.setResultListener(listener)
    }

    override fun getActionData(): BaseComponent = actionHandlingComponent.target

    override val isCardEnabled: Boolean
        get() = cardDelegate.isCardEnabled

    fun loadContent(
        lifecycleOwner: LifecycleOwner,
        listener: (ComponentEvent<CardEvent>) -> Unit
    ) {
        cardDelegate.observeWithLifecycle(
            lifecycleOwner = lifecycleOwner,
            coroutineScope = viewModelScope,
            listener = listener
        )
        // The same listener is wrapped by ListenerAdapter before it reaches the generic action
        // delegate, while the card delegate receives it unwrapped.
        genericActionDelegate.observeWithLifecycle(
            lifecycleOwner,
            viewModelScope,
            ListenerAdapter.wrap(listener)
        )
    }

    companion object {
        private val defaultConfig = PeltedorConfig()

        private val schemes = listOf("scheme")
    }
}
