/*
 * Runs one token deactivation against the remote API and reports it to the collector as Loading,
 * then one Success or Error. The possibly null tokenId goes into the request unchanged. Failures
 * are logged, remapped with the no-response client error adapter and rethrown to the outer catch,
 * which turns an ApiException into its own resource and anything else into Error.
 */
package app.galravio.remote

import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiError
import fi.velriria.mobile.data.core.api.ApiException
import fi.velriria.mobile.data.user.galravio.DeactivateGalraVioRequest
import kotlinx.coroutines.flow.FlowCollector

class DeactivateTokenRemoteResource(
    private val repository: IdentificationTokensRepositoryImpl,
    private val tokenId: Int?,
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<Unit>>) {
        collector.emit(Resource.Loading(null))
        val resource = try {
            val apiCall = repository.apiCall
            try {
                apiCall.unwrap(
                    repository.api.deactivate(
                        DeactivateGalraVioRequest(tokenId)
                    )
                )
            } catch (e: Throwable) {
                timber.log.Timber.d(e)
                /* Map the failure to the generic no-response error body */
                throw apiCall.mapError(
                    e,
                    apiCall.errorAdapters.adapter(ApiError.NoResponseClientError::class.java)
                )
            }
            // Whatever unwrap returns is ignored; success carries only Unit.
            Resource.Success(Unit)
        } catch (e: Throwable) {
            if (e is ApiException) e.toResource() else Resource.Error(throwable = e)
        }
        collector.emit(resource)
    }
}
