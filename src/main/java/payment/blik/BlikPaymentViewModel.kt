/*
 * Joins the BLIK payment delegate and the generic action delegate into one component scoped to the
 * view model. At creation, both delegates and the event handler are started with viewModelScope,
 * and their view flows are merged into one StateFlow. When the view model is cleared, both
 * delegates are told. Listeners, confirmation checks and the component delegate are forwarded to
 * the BLIK delegate or to the action-handling component.
 */
package payment.blik

import actionhandling.ActionHandlingComponent
import actionhandling.DefaultActionHandlingComponent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import blikdelegate.BlikDelegate
import callbacks.toComponentCallback
import checkoutlog.CheckoutLogger
import checkoutlog.LogLevel
import components.ButtonComponent
import components.ComponentEventHandler
import app.components.PaymentComponent
import components.PaymentComponentEvent
import delegates.ComponentDelegate
import flows.mergeViewFlows
import genericaction.GenericActionDelegate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import providers.BlikComponentProvider
import ui.ComponentViewType
import ui.ViewableComponent

internal class BlikPaymentViewModel(
    private val blikDelegate: BlikDelegate,
    private val genericActionDelegate: GenericActionDelegate,
    private val actionHandlingComponent: DefaultActionHandlingComponent,
    private val componentEventHandler: ComponentEventHandler<BlikComponentState>,
) : ViewModel(), PaymentComponent, ViewableComponent, ButtonComponent, ActionHandlingComponent {

    /**
     * This is built before the init block runs, since initializers run in declaration order, so
     * both viewFlow() calls happen before the delegates are initialized.
     */
    private val state: StateFlow<ComponentViewType?> = mergeViewFlows(
        viewModelScope,
        blikDelegate.viewFlow(),
        genericActionDelegate.viewFlow(),
    )

    init {
        blikDelegate.initialize(viewModelScope)
        genericActionDelegate.initialize(viewModelScope)
        componentEventHandler.initialize(viewModelScope)
    }

    override fun onCleared() {
        val level = LogLevel.DEBUG
        if (CheckoutLogger.logger.shouldLog(level)) {
            // Tag is "CO." followed by the simple name of the outer class
            val fullClassName = BlikPaymentViewModel::class.java.name
            val outerClassName = fullClassName.substringBefore('$')
            val simpleClassName = outerClassName.substringAfterLast('.', outerClassName)
            val tag = "CO." + if (simpleClassName.isEmpty()) fullClassName else simpleClassName.removeSuffix("Kt")
            CheckoutLogger.logger.log(level, tag, "onCleared", null)
        }
        blikDelegate.onCleared()
        genericActionDelegate.onCleared()
    }

    override fun viewFlow(): Flow<ComponentViewType?> = state

    override fun componentDelegate(): ComponentDelegate {
        return actionHandlingComponent.delegate
    }

    override fun requiresConfirmation(): Boolean {
        return blikDelegate.requiresConfirmation()
    }

    override fun setActionListener(listener: () -> Unit) {
        actionHandlingComponent.setActionListener(listener)
    }

    fun observeActionEvents(
        lifecycleOwner: LifecycleOwner,
        callback: (PaymentComponentEvent<BlikComponentState>) -> Unit,
    ) {
        // Both delegates get the same lifecycle owner, scope and callback; the generic action
        // delegate gets the callback adapted by toComponentCallback.
        blikDelegate.observe(
            lifecycleOwner,
            viewModelScope,
            callback
        )

        genericActionDelegate.observe(
            lifecycleOwner,
            viewModelScope,
            toComponentCallback(callback)
        )
    }

    companion object {
        @JvmField
        val PROVIDER = BlikComponentProvider()

        @JvmField
        val PAYMENT_METHOD_TYPES: List<String> = listOf("blik")
    }
}
