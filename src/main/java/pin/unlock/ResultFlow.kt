/*
 * Wraps a flow of string resources and re-emits each one, mapped through ResultMapper, as a
 * resource with a Unit payload.
 */
package pin.unlock

import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ResultFlow(
    private val upstream: Flow<Resource<String>>
) : Flow<Resource<Unit>> {
    override suspend fun collect(
        collector: FlowCollector<Resource<Unit>>
    ) {
        upstream.collect { value ->
            collector.emit(value.map(ResultMapper))
        }
    }
}
