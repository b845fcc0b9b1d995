/*
 * Chains a Resource flow into another: the data of each Success goes to transform and that flow is
 * collected, while errors keep only their type and loading states carry null data.
 */
package domain.resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

class MapResourceFlow<T, R>(
    private val source: Flow<Resource<T>>,
    private val transform: suspend (T) -> Flow<Resource<R>>,
) : Flow<Resource<R>> {

    override suspend fun collect(collector: FlowCollector<Resource<R>>) {
        // flatMapLatest cancels the running inner flow whenever a new upstream value arrives.
        source.flatMapLatest { value ->
            when (value) {
                is Resource.Success -> transform(value.requireData())
                is Resource.Error -> flowOf(Resource.Error(type = value.type))
                is Resource.Loading -> flowOf(Resource.Loading(null))
            }
        }.collect(collector)
    }
}
