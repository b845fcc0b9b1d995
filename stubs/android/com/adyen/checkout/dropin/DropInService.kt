/*
 * Stand-in for the payment provider's (Adyen checkout 5.x, not served) drop-in service base: the
 * app subclasses it to submit what the shopper entered to the app's backend. The drop-in (the
 * stand-in DropInActivity) binds it, hands it the configuration's additional data and the
 * shopper's payment method (and an action's details), and receives the results it sends.
 */
package com.adyen.checkout.dropin

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.PaymentComponentState
import com.adyen.checkout.components.core.StoredPaymentMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class DropInService : Service(), CoroutineScope {
    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job

    private val main = Handler(Looper.getMainLooper())
    private var onResult: ((DropInServiceResult) -> Unit)? = null
    private var onRecurringResult: ((RecurringDropInServiceResult) -> Unit)? = null

    /** The configuration's additionalDataForDropInService. */
    var additionalData: Bundle? = null
        private set

    abstract fun onSubmit(state: PaymentComponentState<*>)

    abstract fun onAdditionalDetails(actionComponentData: ActionComponentData)

    open fun onRemoveStoredPaymentMethod(storedPaymentMethod: StoredPaymentMethod) = Unit

    fun sendResult(result: DropInServiceResult) {
        main.post { onResult?.invoke(result) }
    }

    fun sendRecurringResult(result: RecurringDropInServiceResult) {
        main.post { onRecurringResult?.invoke(result) }
    }

    override fun onBind(intent: Intent?): IBinder = Connection()

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }

    inner class Connection : Binder() {
        fun connect(
            additionalData: Bundle?,
            onResult: (DropInServiceResult) -> Unit,
            onRecurringResult: (RecurringDropInServiceResult) -> Unit,
        ): DropInService {
            this@DropInService.additionalData = additionalData
            this@DropInService.onResult = onResult
            this@DropInService.onRecurringResult = onRecurringResult
            return this@DropInService
        }
    }
}
