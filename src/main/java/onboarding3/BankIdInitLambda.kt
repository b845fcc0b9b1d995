/*
 * Flow body that starts a BankID session. It emits Loading, sends the token to initBankId, and
 * copies the hint, hint code, reference number, token and deep link into a BankIdInitResponse.
 * That response is emitted wrapped in Success. Any failure is logged and converted through the
 * BankIDError adapter. It is then caught again and emitted as a Resource, so the error reaches
 * collectors as a value instead of an exception.
 */
package onboarding3

import logging.AppLogger
import bankid.BankIdInitResponse
import bankid.BankIdToken
import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiException
import fi.velriria.mobile.data.bankid.dto.BankIdRequestDto
import fi.velriria.mobile.data.core.api.ApiCall
import fi.velriria.mobile.data.core.api.ApiError
import kotlinx.coroutines.flow.FlowCollector

class BankIdInitLambda(
    private val repository: OnboardingDataSource,
    private val token: String
) : suspend (FlowCollector<Resource<BankIdInitResponse>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<BankIdInitResponse>>) {
        collector.emit(Resource.Loading(null))
        val result: Resource<BankIdInitResponse> = try {
            val apiCall = repository.apiCall
            val response = try {
                val payload = repository.onboardingStatus.initBankId(BankIdRequestDto(token)).response
                BankIdInitResponse(
                    payload.hint,
                    payload.hintCode,
                    payload.refNumber,
                    BankIdToken(payload.token),
                    payload.deepLink
                )
            } catch (throwable: Throwable) {
                AppLogger.LoggerInstance.logError(throwable)
                // The converted exception leaves the inner block so the outer catch handles every
                // failure in one place.
                throw ApiCall.toResourceException(
                    apiCall,
                    throwable,
                    apiCall.errorAdapters.adapterFor(ApiError.BankIDError::class.java)
                )
            }
            Resource.Success(response)
        } catch (throwable: Throwable) {
            // An ApiException supplies its own Resource, and other throwables become
            // Resource.Error.
            if (throwable is ApiException) throwable.toResource()
            else Resource.Error(throwable = throwable)
        }
        collector.emit(result)
    }
}
