/*
 * Runs one API call and publishes Loading first. It then publishes either the transformed response
 * as Success or an Error built from the caught throwable.
 */
package domain.resource

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun <TRemoteData, TData> collectResource(
    apiCall: suspend () -> TRemoteData?,
    transform: suspend (TRemoteData?) -> TData?,
    onError: (Throwable) -> Unit,
    resultState: MutableStateFlow<Resource<TData>>
) {
    resultState.value = Resource.Loading(null)

    val result: Resource<TData> = try {
        val response = apiCall()
        // A null result from transform still becomes Success, so a later requireData on it would
        // throw.
        Resource.Success(transform(response))
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        onError(e)
        when (e) {
            is Resource.ErrorFactory -> e.create()
            else -> Resource.Error(throwable = e)
        }
    }

    resultState.emit(result)
}
