/*
 * Takes one snapshot of the local data and asks onCache whether a remote refresh is needed. If so,
 * it reports loading, fetches remote data, hands it to localSource, and then streams the local
 * flow as success. A failure instead goes to onError, and the local flow is streamed as errors.
 * Every state is written into the shared resultState, and the call suspends while the chosen flow
 * keeps emitting.
 */
package domain.resource

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

public suspend fun <TLocalData, TRemoteData> statefulRemoteBoundResource(
    onFetch: () -> Flow<TLocalData?>,
    onCache: (TLocalData?) -> Boolean,
    remoteSource: suspend () -> TRemoteData?,
    localSource: suspend (
        remoteData: TRemoteData?,
        cacheData: TLocalData?
    ) -> Unit,
    onError: (Throwable) -> Unit,
    resultState: MutableStateFlow<Resource<TLocalData>>
) {
    val localData = onFetch().first()

    // When onCache returns false, the network is skipped and the snapshot is emitted once as
    // Success.
    val resultFlow: Flow<Resource<TLocalData>> = if (!onCache(localData)) {
        flowOf(Resource.Success(localData))
    } else {
        try {
            resultState.emit(Resource.Loading(localData))

            val remoteData = remoteSource()

            localSource(remoteData, localData)

            // Local data is read again once the remote data has been handed over
            onFetch().map { Resource.Success(it) }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine still stops instead of being reported
            // through onError.
            if (e is CancellationException) throw e
            onError(e)

            val localFlow = onFetch()

            ErrorFlow(localFlow, e)
        }
    }

    // distinctUntilChanged uses Resource.equals, so consecutive equal local values are emitted
    // only once.
    resultState.emitAll(resultFlow.distinctUntilChanged())
}
