/*
 * Runs a two-step BankId login. requestBankId gets a reference id from the session, starts
 * authentication with it and keeps the token it returns. processBankId then polls with that stored
 * token. When the check state is Success, it finalizes the session and emits a Verified response.
 * The token is shared mutable state, so requestBankId must have produced a start response before
 * processBankId is called.
 */
package bankid

import domain.resource.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import onboarding.OnboardingBankIdInitUiData

class StandaloneBankIdUseCase<VerifyResult : Any>(
    private val api: BankIdInitializer,
    private val session: BankIdService<VerifyResult>,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BankIdFlow<VerifyResult> {

    // Set by requestBankId, needed later to poll the BankId status.
    private var bankIdToken: String? = null

    /**
     * flatMapLatest cancels a start call still in progress when getRefId emits again. Error and
     * Loading from getRefId are re-emitted without data.
     */
    override fun requestBankId(): Flow<Resource<OnboardingBankIdInitUiData>> =
        session.getRefId().flatMapLatest { resource ->
            when (resource) {
                is Resource.Success -> api.startAuth(resource.requireData()).map { result ->
                    result.map { response ->
                        bankIdToken = response.token.token
                        // The token is stored as a side effect of mapping, so it is only set while
                        // this flow is collected.
                        OnboardingBankIdInitUiData(response.hint, response.deepLink)
                    }
                }

                is Resource.Error -> flowOf(Resource.Error(type = resource.type, throwable = resource.throwable))

                is Resource.Loading -> flowOf(Resource.Loading(null))
            }
        }.flowOn(coroutineDispatcher)

    /**
     * The exception is thrown when this method is called, not when the flow is collected. Polling
     * failures become Error resources. Non-success states are wrapped as BankIdResponse.
     */
    override fun processBankId(): Flow<Resource<VerifyResponse<VerifyResult>>> =
        bankIdToken?.let { token ->
            api.pollAuth(token)
                .catch { emit(Resource.Error(throwable = it)) }
                .flatMapLatest { resource ->
                    when (val state = resource.data) {
                        is BankIdCheckState.Success -> session.finalize(state.token).map { result ->
                            result.map { VerifyResponse.Verified(it) }
                        }

                        else -> flowOf(resource.map { VerifyResponse.BankIdResponse(it) as VerifyResponse<VerifyResult> })
                    }
                }
        }?.flowOn(coroutineDispatcher) ?: throw IllegalStateException("BankId request token is required to BankId init")
}
