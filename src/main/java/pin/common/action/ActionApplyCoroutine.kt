package pin.common.action

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect

/** Collects [sharedFlow] and discards its values. */
class ActionApplyCoroutine(val sharedFlow: SharedFlow<*>) {
    /**
     * Never returns normally: a SharedFlow never completes, so only cancellation ends this.
     */
    suspend operator fun invoke() {
        sharedFlow.collect()
    }
}
