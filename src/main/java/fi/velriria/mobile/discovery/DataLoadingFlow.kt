/*
 * Emits one Boolean per upstream Resource: true while it is Loading and false for any other state,
 * so the flag drops as soon as a result or an error arrives.
 */
package fi.velriria.mobile.discovery

import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DataLoadingFlow(
    private val source: Flow<Resource<*>>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            DataLoadingCollector(collector)
        )
    }

    private class DataLoadingCollector(private val collector: FlowCollector<Boolean>) :
        FlowCollector<Resource<*>> {

        override suspend fun emit(value: Resource<*>) {
            collector.emit(value is Resource.Loading<*>)
        }
    }
}
