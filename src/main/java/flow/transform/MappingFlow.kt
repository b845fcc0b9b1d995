/*
 * Adapts an upstream flow of resources so that each value passes through the supplied lambda via
 * Resource.map before it reaches the downstream collector. The mapping runs again on every
 * collection.
 */
package flow.transform

import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Helper flow that maps Resource<Any> values using a lambda.
class MappingFlow(private val upstream: Flow<Resource<Any>>, private val transform: PartnerConnectLambda) :
    Flow<Resource<Any>> {
    override suspend fun collect(collector: FlowCollector<Resource<Any>>) {
        upstream.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                @Suppress("UNCHECKED_CAST") val resource = value as Resource<Any>
                // Emission suspends until the downstream collector accepts the value, so the
                // upstream advances only as fast as the consumer takes values.
                @Suppress("UNCHECKED_CAST") collector.emit(resource.map(transform) as Resource<Any>)
            }
        })
    }
}
