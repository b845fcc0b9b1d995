/*
 * Adapts a flow of action results of any success type into one typed by PinScreenState. Each
 * collection of this flow collects the upstream once and passes every item through a private
 * collector that rewrites it before emitting.
 */
package app.pin2

import domain.resource.DomainError
import pin.common.action.ActionResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MapToProcessResultFlow(
    private val upstream: Flow<ActionResult<*, DomainError>>,
    private val input: PinScreenState
) : Flow<ActionResult<PinScreenState, DomainError>> {

    override suspend fun collect(collector: FlowCollector<ActionResult<PinScreenState, DomainError>>) {
        upstream.collect(ProcessResultCollector(collector, input))
    }

    private class ProcessResultCollector(
        private val downstream: FlowCollector<ActionResult<PinScreenState, DomainError>>,
        private val original: PinScreenState
    ) : FlowCollector<ActionResult<*, DomainError>> {

        override suspend fun emit(value: ActionResult<*, DomainError>) {
            // The success's own value is discarded in favour of the fixed input state, while a
            // failure keeps its error unchanged.
            val mapped = when (value) {
                is ActionResult.Success -> ActionResult.Success(original)
                is ActionResult.Failure -> ActionResult.Failure(value.error)
            }
            downstream.emit(mapped)
        }
    }
}
