/*
 * Fetches balance details from the remote API, in sync or async mode according to the constructor
 * flag, and parses the response.
 */
package balances

import fi.velriria.mobile.data.balances.BalancesV1DetailsResponse
import fi.velriria.mobile.data.core.api.ApiError
import logging.AppLogger

class RefreshInternalCoroutine(
    private val repository: BalancesRepositoryImpl,
    private val sync: Boolean,
) {
    suspend fun refresh(): BalancesV1DetailsResponse {
        val apiCall = repository.apiHandler
        val source = repository.remoteSource
        val mode = if (sync) Mode.SYNC else Mode.ASYNC
        return try {
            apiCall.parse(source.getDetails(mode))
        } catch (e: Throwable) {
            AppLogger.d(e)
            throw apiCall.wrapError(e, apiCall.errorFactory.create(ApiError.NoResponseClientError::class.java))
        }
    }
}
