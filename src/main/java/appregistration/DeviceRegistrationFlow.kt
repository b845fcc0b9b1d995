/*
 * Re-emits every resource from the source flow after mapping its payload to Unit, so collectors
 * receive Resource<Unit>.
 */
package appregistration

import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceRegistrationFlow(
    private val source: Flow<Resource<Any?>>,
) : Flow<Resource<Unit>> {

    override suspend fun collect(collector: FlowCollector<Resource<Unit>>) {
        source.collect { result ->
            collector.emit(result.map { })
        }
    }
}
