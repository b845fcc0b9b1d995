/*
 * Passes each security event from the PIN fragment's view model to its parent fragment manager as
 * a fragment result. invoke() stays suspended collecting resultFlow until the flow completes or
 * the caller's coroutine is cancelled, handing every value to PinResultCollector.
 */
package app.compose

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import fi.velriria.mobile.pin.v2.PinFragment
import kotlinx.coroutines.flow.FlowCollector
import app.security2.SecurityEvent

internal class PinBindViewModelCollector(private val ui: PinFragment) {

    suspend operator fun invoke() {
        ui.viewModel.resultFlow.collect(PinResultCollector(ui))
    }

    class PinResultCollector(private val ui: PinFragment) : FlowCollector<SecurityEvent> {
        override suspend fun emit(value: SecurityEvent) {

            // Any result still held under this key is dropped before the new one is set; both
            // calls reach the parent fragment manager, where setFragmentResult on a fragment
            // stores its result.
            ui.parentFragmentManager.clearFragmentResult("ARGUMENT_SECURITY_RESULT")

            ui.setFragmentResult(
                "ARGUMENT_SECURITY_RESULT",
                bundleOf("ARGUMENT_SECURITY_RESULT_DATA" to value)
            )
        }
    }
}

/** Hands each result of the security flow to the fragment that opened it, while [fragment] is bound. */
suspend fun SecurityFragment2.bindViewModel(fragment: PinFragment) = PinBindViewModelCollector(fragment)()
