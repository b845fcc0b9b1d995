/*
 * Produces a one-shot stream of balance management details. It emits Loading, then fetches and
 * parses the remote response and emits either Success with the domain model or an error Resource.
 */
package balances

import app.balance2.BalancesManagementDetail
import fi.velriria.mobile.data.balances.dto.BalancesManagementDetailDto
import fi.velriria.mobile.data.core.api.ApiError
import domain.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

class RemoteBalancesCoroutine(
    private val fetcher: BalancesRepositoryImpl,
    private val flowCollector: FlowCollector<Resource<BalancesManagementDetail>>,
) {
    suspend fun collect() {
        flowCollector.emit(Resource.Loading(null))
        val apiCall = fetcher.apiHandler
        val wrapped: Resource<BalancesManagementDetail> = try {
            val dto: BalancesManagementDetailDto = try {
                val raw = fetcher.remoteSource.getManagement()
                apiCall.parse(raw)
            } catch (e: Throwable) {
                AppLogger.d(e)
                throw apiCall.wrapError(e, apiCall.errorFactory.create(ApiError.NoResponseClientError::class.java))
            }
            Resource.Success(dto.toDomainModel())
        } catch (ex: Throwable) {
            if (ex is Resource.ErrorFactory) ex.create() else Resource.Error(throwable = ex)
        }
        // Emitting outside the try means a failure during emit is not turned into an error value.
        flowCollector.emit(wrapped)
    }
}
