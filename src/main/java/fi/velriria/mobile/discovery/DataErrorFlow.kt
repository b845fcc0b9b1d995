package fi.velriria.mobile.discovery

import domain.resource.AppError.Connection.AppOfflineError
import domain.resource.Resource
import errors.ErrorInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DataErrorFlow(
    private val source: Flow<Resource<Unit>>,
    private val viewModel: DiscoveryFolderViewModel,
) : Flow<ErrorInfo?> {
    override suspend fun collect(collector: FlowCollector<ErrorInfo?>) {
        source.collect(
            DataErrorCollector(collector)
        )
    }

    private class DataErrorCollector(private val collector: FlowCollector<ErrorInfo?>) :
        FlowCollector<Resource<Unit>> {

        override suspend fun emit(value: Resource<Unit>) {

            // Only AppOfflineError maps to OFFLINE. Other errors and non-error states emit null,
            // which clears an earlier error.
            val error = (value as? Resource.Error<*>)?.let {
                when (it.error) {
                    AppOfflineError -> ErrorInfo.OFFLINE
                    else -> null
                }
            }
            collector.emit(error)
        }
    }
}
