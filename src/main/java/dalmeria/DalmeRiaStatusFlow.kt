/*
 * Turns a stream of resources into a stream of their data, keeping only the KekDecryptStep and
 * dropping the resource wrapper.
 */
package dalmeria

import app.biometric.KekDecryptStep
import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal fun secretsStatusFlow(upstream: Flow<Resource<KekDecryptStep?>>): Flow<KekDecryptStep?> {
    return object : Flow<KekDecryptStep?> {
        override suspend fun collect(collector: FlowCollector<KekDecryptStep?>) {
            val mapCollector: FlowCollector<Resource<KekDecryptStep?>> =
                object : FlowCollector<Resource<KekDecryptStep?>> {
                    override suspend fun emit(value: Resource<KekDecryptStep?>) {
                        // Every upstream value is passed on as its data alone, so a resource
                        // without data becomes null.
                        collector.emit(value.data)
                    }
                }
            return upstream.collect(mapCollector)
        }
    }
}
