/*
 * Filters a flow down to its ActionResult.Success items and drops every other value, so
 * ActionDataMappedFlow can read data from each one.
 */
package pin.common.action

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the successful results of [originalFlow]. */
class ActionDataFlow(val originalFlow: Flow<*>) : Flow<ActionResult.Success<*>> {
    override suspend fun collect(collector: FlowCollector<ActionResult.Success<*>>) {
        originalFlow.collect { result -> if (result is ActionResult.Success<*>) collector.emit(result) }
    }
}
