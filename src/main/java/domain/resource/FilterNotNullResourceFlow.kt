/*
 * Re-emits a Resource flow through FilterNotNullCollector, which drops successes whose data is
 * null, rebuilds errors with their type, throwable and data, and turns every loading state into
 * one with null data.
 */
package domain.resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterNotNullResourceFlow<T>(
    private val source: Flow<Resource<T>>,
) : Flow<Resource<T>> {

    override suspend fun collect(collector: FlowCollector<Resource<T>>) {
        source.collect(FilterNotNullCollector(collector))
    }

    class FilterNotNullCollector<T>(
        private val downstream: FlowCollector<Resource<T>>
    ) : FlowCollector<Resource<T>> {
        override suspend fun emit(value: Resource<T>) {
            when (value) {
                is Resource.Success -> {
                    // A Success with null data emits nothing, so downstream never receives a
                    // Success carrying null.
                    value.data?.let { downstream.emit(Resource.Success(it)) }
                }

                is Resource.Error -> {
                    downstream.emit(Resource.Error(value.type, value.throwable, value.data))
                }

                is Resource.Loading -> {
                    downstream.emit(Resource.Loading(null))
                }
            }
        }
    }
}
