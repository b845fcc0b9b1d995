/*
 * Routes payment events to the drop-in activity while the activity is at least started. invoke()
 * uses repeatOnLifecycle, which starts a fresh collection each time the activity reaches STARTED,
 * cancels it when the activity stops, and returns only once the activity is destroyed. Each pass
 * builds a DropInActivityCollector, which collects with a new DropInActionCollector that maps each
 * PaymentEvent, and for Finished each PaymentOutcome, to calls on the activity.
 */
package dropin.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.adyen.checkout.dropin.internal.ui.DropInActivity
import app.dropin.callback.SessionDropInCallback
import kotlinx.coroutines.flow.FlowCollector

internal class DropInInitObserver(
    private val ui: DropInActivity
) {

    class DropInActivityCollector(
        private val ui: DropInActivity
    ) {

        class DropInActionCollector(
            private val ui: DropInActivity
        ) : FlowCollector<PaymentEvent> {

            override suspend fun emit(action: PaymentEvent) {
                when (action) {
                    is PaymentEvent.Result -> ui.a(action.result)
                    is PaymentEvent.Dismissed -> {
                        ui.T(false)
                        ui.y()
                    }
                    is PaymentEvent.Error -> ui.R(action.errorMessage, action.reason)
                    is PaymentEvent.Cancelled -> ui.X("Canceled by user")
                    is PaymentEvent.Finished -> ui.run {
                        when(val result = action.outcome) {
                            is PaymentOutcome.Success  -> U(null)
                            is PaymentOutcome.Failure -> z(result.reason)
                            is PaymentOutcome.Pending -> y()
                            is PaymentOutcome.Unknown -> u()
                        }
                    }
                    is PaymentEvent.SessionSubmit -> {
                        // The submit is forwarded only if o is a SessionDropInCallback; otherwise
                        // the event is dropped without any call.
                        val callback = ui.o as? SessionDropInCallback
                        callback?.onSessionSubmit(action.state, action.data, action.details, action.options)
                    }

                }
            }

        }

        suspend operator fun invoke() = ui.L().h.collect(DropInActionCollector(ui))
    }

    suspend operator fun invoke() {
        ui.repeatOnLifecycle(Lifecycle.State.STARTED) {
            DropInActivityCollector(ui).invoke()
        }
    }
}
