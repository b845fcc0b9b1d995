/*
 * Passes only Success and Error resources on to downstream, with their data mapped to Unit;
 * Loading and any other resource are dropped.
 */
package app.resetpin.interactor

import domain.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

class RefreshTokenResultFilter<T>(
    val downstream: FlowCollector<T>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a Resource makes this cast throw.
        val resource = value as Resource<*>

        // Only success and error results are passed on
        val mappedResource: Resource<*>? = when (resource) {
            is Resource.Success -> resource.map { Unit }
            is Resource.Error   -> resource.map { Unit }
            else                -> null
        }

        if (mappedResource != null) {
            downstream.emit(mappedResource as T)
        }
    }
}
