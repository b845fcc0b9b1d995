/*
 * Flow body for checking a BankID session. It emits Loading, sends the token to bankIdCheck, then
 * emits one result. A token in the payload gives Success with that token, and no token gives
 * Pending with the hint. Failures are logged, converted through the BankIDError adapter, then
 * caught and emitted as a Resource rather than thrown.
 */
package onboarding3

import logging.AppLogger
import bankid.BankIdCheckState
import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiException
import fi.velriria.mobile.data.bankid.dto.BankIdRequestDto
import fi.velriria.mobile.data.core.api.ApiCall
import fi.velriria.mobile.data.core.api.ApiError
import kotlinx.coroutines.flow.FlowCollector

class BankIdCheckStatusLambda(
    private val repository: OnboardingDataSource,
    private val token: String
) : suspend (FlowCollector<Resource<BankIdCheckState>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<BankIdCheckState>>) {
        collector.emit(Resource.Loading(null))
        val result: Resource<BankIdCheckState> = try {
            val apiCall = repository.apiCall
            val state = try {
                val payload = repository.onboardingStatus.bankIdCheck(BankIdRequestDto(token)).response
                val bankIdToken = payload.token
                if (bankIdToken != null) BankIdCheckState.Success(bankIdToken)
                else BankIdCheckState.Pending(payload.hint)
            } catch (throwable: Throwable) {
                AppLogger.LoggerInstance.logError(throwable)
                // Rethrown so the outer catch builds the emitted Resource.
                throw ApiCall.toResourceException(
                    apiCall,
                    throwable,
                    apiCall.errorAdapters.adapterFor(ApiError.BankIDError::class.java)
                )
            }
            Resource.Success(state)
        } catch (throwable: Throwable) {
            // An ApiException maps itself through toResource, and any other throwable becomes
            // Resource.Error.
            if (throwable is ApiException) throwable.toResource()
            else Resource.Error(throwable = throwable)
        }
        collector.emit(result)
    }
}
