/*
 * Lifts a plain flow into Resource form: SuccessCollector wraps every upstream value in
 * Resource.Success, so the resulting flow never emits Error or Loading.
 */
package domain.resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuccessResourceFlow<T>(
    private val upstream: Flow<T>,
) : Flow<Resource.Success<T>> {

    override suspend fun collect(collector: FlowCollector<Resource.Success<T>>) {
        upstream.collect(SuccessCollector(collector))
    }

    class SuccessCollector<T>(
        private val downstream: FlowCollector<Resource.Success<T>>,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            downstream.emit(Resource.Success(value))
        }
    }

}
