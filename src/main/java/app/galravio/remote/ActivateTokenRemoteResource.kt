/*
 * Runs one token activation against the remote API and reports it to the collector as Loading,
 * then one Success or Error. Any failure inside the request is logged, remapped by
 * apiCall.mapError with the identification-token error adapter and rethrown, so the outer catch
 * alone decides the resulting resource.
 */
package app.galravio.remote

import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiError
import fi.velriria.mobile.data.core.api.ApiException
import fi.velriria.mobile.data.user.galravio.ActivateGalraVioRequest
import fi.velriria.mobile.data.user.galravio.TokenIdentifier
import kotlinx.coroutines.flow.FlowCollector

class ActivateTokenRemoteResource(
    private val repository: IdentificationTokensRepositoryImpl,
    private val tokenType: GalraVioType,
    private val tokenValue: String,
    private val challenge: Int?,
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<Unit>>) {
        collector.emit(Resource.Loading(null))
        val resource = try {
            val apiCall = repository.apiCall
            try {
                repository.api.activate(
                    ActivateGalraVioRequest(
                        TokenIdentifier(tokenType, tokenValue),
                        challenge
                    )
                ).requireData()
            } catch (e: Throwable) {
                timber.log.Timber.d(e)
                /* Map the failure to the identification token error body */
                throw apiCall.mapError(
                    e,
                    apiCall.errorAdapters.adapter(ApiError.IdentificationTokensError::class.java)
                )
            }
            // Reached only when the request and requireData() finish without throwing; the
            // response data is discarded.
            Resource.Success(Unit)
        } catch (e: Throwable) {
            // An ApiException converts itself via toResource(); every other throwable is wrapped
            // as a plain Error.
            if (e is ApiException) e.toResource() else Resource.Error(throwable = e)
        }
        collector.emit(resource)
    }
}
