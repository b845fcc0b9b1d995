/*
 * Maps each Resource with a new UpdateRequiredChecker over the use case, casts the result
 * unchecked to Resource<Boolean>, and emits it. A value that is not a Resource throws
 * ClassCastException.
 */
package app.update

import domain.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class AppUpdateFlowCollector<T>(
    private val collector: FlowCollector<Resource<Boolean>>,
    private val mapper: AppUpdateUseCase
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val update = (value as Resource<*>).map(UpdateRequiredChecker(mapper)) as Resource<Boolean>
        collector.emit(update)
    }
}
