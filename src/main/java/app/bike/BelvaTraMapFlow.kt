/*
 * Wraps an upstream resource flow so that every value it emits passes through a MapLambda before
 * reaching the downstream collector. Nothing runs until collect is called, and each collect call
 * starts its own upstream collection.
 */
package app.bike

import domain.resource.Resource
import fi.velriria.mobile.domain.bike.BelvaTraResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream [BelvaTraResult] resource, handing the original error type of an
 * error resource to the mapping.
 */
class BelvaTraMapFlow(
    private val upstream: Flow<Resource<BelvaTraResult>>,
) : Flow<Resource<out BelvaTraResult>> {

    override suspend fun collect(collector: FlowCollector<Resource<out BelvaTraResult>>) {
        upstream.collect(
            MappingCollector(
                downstream = collector,
            )
        )
    }

    private class MappingCollector(private val downstream: FlowCollector<Resource<out BelvaTraResult>>) :
        FlowCollector<Resource<BelvaTraResult>> {

        override suspend fun emit(value: Resource<BelvaTraResult>) {
            // This is null for any value that is not an error resource.
            val originalErrorType = (value as? Resource.Error)?.type
            downstream.emit(
                value.map(MapLambda(originalErrorType))
            )
        }
    }
}
