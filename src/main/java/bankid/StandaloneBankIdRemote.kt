/*
 * Both operations pass a suspending API call to request, which turns its result or failure into a
 * resource flow. startAuth maps the init response into the init model, and pollAuth maps the check
 * response into a pending or success state.
 */
package bankid

import domain.resource.Resource
import fi.velriria.mobile.data.bankid.StandaloneBankIdApi
import fi.velriria.mobile.data.bankid.dto.BankIdRequestDto
import fi.velriria.mobile.data.bankid.dto.StandaloneBankIdInitRequestDto
import fi.velriria.mobile.data.core.api.ApiCall
import fi.velriria.mobile.data.core.api.ApiError
import fi.velriria.mobile.data.core.api.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logging.AppLogger

/** BankIdInitializer over the standalone bank ID endpoints: Loading, then one Success or Error. */
class StandaloneBankIdRemote(
    private val api: StandaloneBankIdApi,
    private val apiCall: ApiCall,
) : BankIdInitializer {

    /**
     * The raw token is wrapped in BankIdToken, while the hint, hint code, reference number and
     * deep link pass through as they are.
     */
    override fun startAuth(personId: String): Flow<Resource<BankIdInitResponse>> = request {
        val payload = api.init(StandaloneBankIdInitRequestDto(personId)).response
        BankIdInitResponse(payload.hint, payload.hintCode, payload.refNumber, BankIdToken(payload.token), payload.deepLink)
    }

    override fun pollAuth(refNumber: String): Flow<Resource<BankIdCheckState>> = request {
        val payload = api.check(BankIdRequestDto(refNumber)).response
        // A token means the provider finished; without one the order is still pending.
        payload.token?.let { BankIdCheckState.Success(it) } ?: BankIdCheckState.Pending(payload.hint)
    }

    private fun <T> request(call: suspend () -> T): Flow<Resource<T>> = flow {
        emit(Resource.Loading(null))
        val result: Resource<T> = try {
            Resource.Success(
                try {
                    call()
                } catch (throwable: Throwable) {
                    AppLogger.logger.logError(throwable)
                    // A failure of the call is logged, then rethrown as converted by
                    // ApiCall.toResourceException with the bank ID error adapter.
                    throw ApiCall.toResourceException(apiCall, throwable, apiCall.errorAdapters.adapterFor(ApiError.BankIDError::class.java))
                },
            )
        } catch (throwable: Throwable) {
            // An ApiException supplies its own resource, and any other throwable becomes a plain
            // Error carrying it.
            if (throwable is ApiException) throwable.toResource() else Resource.Error(throwable = throwable)
        }
        emit(result)
    }
}
