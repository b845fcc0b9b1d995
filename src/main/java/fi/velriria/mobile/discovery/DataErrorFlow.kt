/*
 * Maps each Resource from the source to an error for the screen: OFFLINE for an Error whose type
 * is AppOfflineError, and null for anything else.
 */
package fi.velriria.mobile.discovery

import domain.resource.AuthError.AppError.AppOfflineError
import domain.resource.Resource
import errors.ErrorInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DataErrorFlow(
    private val source: Flow<Resource<*>>,
    private val viewModel: DiscoveryFolderViewModel,
) : Flow<ErrorInfo?> {
    override suspend fun collect(collector: FlowCollector<ErrorInfo?>) {
        source.collect(
            DataErrorCollector(collector)
        )
    }

    private class DataErrorCollector(private val collector: FlowCollector<ErrorInfo?>) :
        FlowCollector<Resource<*>> {

        override suspend fun emit(value: Resource<*>) {

            val error = (value as? Resource.Error<*>)?.let {
                when (it.type) {
                    is AppOfflineError -> ErrorInfo.OFFLINE
                    else -> null
                }
            }
            // Null is emitted as well, so any later value that is not an offline error replaces
            // OFFLINE downstream.
            collector.emit(error)
        }
    }
}
