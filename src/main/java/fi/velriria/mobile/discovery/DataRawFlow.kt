/*
 * Passes the source's location resources through unchanged, except Loading ones, which are
 * dropped.
 */
package fi.velriria.mobile.discovery

import domain.resource.Resource
import location.Coordinates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DataRawFlow(
    val source: Flow<Resource<Coordinates>>,
) : Flow<Resource<Coordinates>> {

    override suspend fun collect(collector: FlowCollector<Resource<Coordinates>>) {
        source.collect(
            DataRawCollector(collector)
        )
    }

    private class DataRawCollector(
        private val collector: FlowCollector<Resource<Coordinates>>,
    ) :
        FlowCollector<Resource<Coordinates>> {

        override suspend fun emit(value: Resource<Coordinates>) {
            // Loading values are dropped rather than mapped, so a reload adds nothing downstream;
            // for example, Loading, Success, Loading emits only Success.
            if (value !is Resource.Loading<*>)
                collector.emit(value)
        }
    }
}
