package pin.common.action

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Runs the action's block for [input], publishing every result to the action and to [scope],
 * and keeps the loading flag raised while it runs.
 */
internal class ActionApplySharedFlowCoroutine<Input, Data, Error>(
    val action: ActionController<Input, Data, Error>,
    val input: Input,
) {
    suspend operator fun invoke(scope: ProducerScope<ActionResult<Data, Error>>) {
        try {
            action.mutableLoading.emit(true)
            // collectLatest cancels delivery of a result once a newer one arrives, so a slow
            // receiver can miss older results.
            action.block(input).collectLatest { result ->
                action.mutableResults.emit(result)
                scope.send(result)
            }
        } finally {
            // Also runs on failure and cancellation, so loading is always lowered.
            action.mutableLoading.emit(false)
        }
    }
}
