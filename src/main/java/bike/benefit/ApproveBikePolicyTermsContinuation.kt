/*
 * Builds a cold flow that accepts the bike policy terms for the current user. Each collection
 * emits Loading, then one Success or Error. An API failure is logged and rethrown through the
 * repository's apiCall. Failures from userIds are caught by the outer try as well.
 */
package bike.benefit

import logging.AppLogger
import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiError
import fi.velriria.mobile.data.core.api.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ApproveBikePolicyTermsContinuation(private val repository: BelvaTraRepositoryImpl) {
    fun approveBikePolicyTerms(): Flow<Resource<Unit>> =
        flow {
            emit(Resource.Loading(null))
            val resource: Resource<Unit> = try {
                val (externalUserId, countryCode) = repository.userIds()
                val apiCall = repository.apiCall
                try {
                    repository.api.acceptTerms(externalUserId, countryCode, "USER")
                } catch (e: Throwable) {
                    AppLogger.error(e)
                    // The failure is rethrown with its error body parsed as
                    // BelvaTraPolicyError.
                    throw apiCall.toException(
                        e,
                        apiCall.errorParser.forType(ApiError.BelvaTraPolicyError::class.java)
                    )
                }
                Resource.Success(Unit)
            } catch (e: Throwable) {
                // Failures that already carry a resource are emitted as they are
                if (e is ApiException) e.toResource() else Resource.Error(throwable = e)
            }
            // The result is emitted outside the try, so an exception thrown by a collector is not
            // caught and reported as an Error resource.
            emit(resource)
        }
}
