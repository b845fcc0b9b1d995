/*
 * Turns a flow of Unit action results into PinCreateState results for the interactor. Each failure
 * keeps its error, and each success becomes the interactor's current state. Nothing runs until
 * collect subscribes to the source through the wrapping collector.
 */
package app.pin.setpin

import domain.resource.AuthError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pin.common.action.ActionResult

internal class ProcessFlow(
    private val source: Flow<ActionResult<Unit, AuthError>>,
    private val interactor: SetPinInteractor,
) : Flow<ActionResult<PinCreateState, AuthError>> {
    override suspend fun collect(collector: FlowCollector<ActionResult<PinCreateState, AuthError>>) {
        source.collect(ProcessCollector(collector, interactor))
    }

    private class ProcessCollector(
        private val collector: FlowCollector<ActionResult<PinCreateState, AuthError>>,
        private val interactor: SetPinInteractor,
    ) : FlowCollector<ActionResult<Unit, AuthError>> {
        override suspend fun emit(value: ActionResult<Unit, AuthError>) {
            // A success carries the state as read when that result arrives, not a newly built
            // state.
            when (value) {
                is ActionResult.Failure -> collector.emit(ActionResult.Failure(value.error))
                is ActionResult.Success -> collector.emit(ActionResult.Success(interactor.state.value))
            }
        }
    }
}
