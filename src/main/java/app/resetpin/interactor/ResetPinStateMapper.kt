/*
 * Turns each effect result into an action result for the interactor's state: a Failure keeps its
 * error, and a Success carries the interactor's current state, read at emit time, instead of its
 * own value.
 */
package app.resetpin.interactor

import kotlinx.coroutines.flow.FlowCollector
import pin.common.action.ActionResult

class ResetPinStateMapper<T>(
    val downstream: FlowCollector<T>,
    val interactor: ResetPinInteractor,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val action = value as ActionResult<*, *>

        val mappedAction = when (action) {
            is ActionResult.Failure ->
                ActionResult.Failure(action.error)
            is ActionResult.Success ->
                ActionResult.Success(interactor.state.value)
        }

        downstream.emit(mappedAction as T)
    }
}
