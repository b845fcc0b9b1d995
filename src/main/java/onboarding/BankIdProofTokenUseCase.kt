/*
 * Runs a two-step BankID onboarding flow. requestBankId sends the engine's onboarding token
 * through api, keeps the returned token in bankIdToken and maps the response to UI data.
 * processBankId then uses that stored token to check authorization, so requestBankId must have
 * succeeded first. On a successful check, the proof token is written into the engine's state and
 * the engine is advanced. Both flows turn upstream exceptions into Resource.Error and run their
 * upstream work on the IO dispatcher.
 */
package onboarding

import bankid.BankIdCheckState
import bankid.BankIdFlow
import bankid.BankIdInitResponse
import bankid.VerifyResponse
import domain.resource.AuthError
import domain.resource.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class BankIdProofTokenUseCase(
    private val api: OnboardingService,
    private val state: OnboardingEngine,
) : BankIdFlow<Unit> {
    /**
     * Both flows apply this dispatcher through flowOn, so only upstream work moves to it and
     * collectors keep their own context.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    // Token from the BankID init response, used to poll the authorization status.
    private var bankIdToken: String? = null

    /**
     * checkNotNull runs as soon as the method is called, before any collection, so a missing
     * onboarding token throws IllegalStateException instead of emitting an error.
     */
    override fun requestBankId(): Flow<Resource<OnboardingBankIdInitUiData>> = api.requestPhoneOtp(
        checkNotNull(value = state.state.onboardingToken) {
            "BankId request token is required to BankId init"
        },
    )
        .catch { emit(Resource.Error(throwable = it)) }
        .onEach { result ->
            if (result is Resource.Success) {
                // Only a success overwrites the token; an error leaves any earlier token in place
                // for processBankId.
                bankIdToken = result.requireData().token.token
            }
        }
        .map { result -> result.map(transform = TokenDataMapper) }
        .flowOn(context = dispatcher)

    /**
     * Throws at call time if requestBankId has never stored a token. Each emission of the check is
     * turned into a VerifyResponse flow, and a new emission cancels the previous inner flow.
     */
    override fun processBankId(): Flow<Resource<VerifyResponse<Unit>>> = api.requestEmailOtp(
        checkNotNull(value = bankIdToken) {
            "BankID request token is required to check BankId authorization"
        },
    )
        .catch { emit(Resource.Error(throwable = it)) }
        .flatMapLatest { result ->
            if (result is Resource.Success) {
                result.requireData().let { data ->
                    if (data is BankIdCheckState.Success) {
                        // The proof token is stored before advanceState is called, so the advance
                        // sees it.
                        state.state = state.state.copy(
                            bankIdProofToken = data.token,
                        )
                        ResourceStateFlow(state.advanceState(), state)
                            .map { verified ->
                                // Any success, or unmet onboarding requirements, counts as a
                                // verified proof token; anything else is the proof-token-verify
                                // check state.
                                if (verified is Resource.Success ||
                                    (verified as? Resource.Error)?.type is AuthError.OnboardingError.RequirementsNotMetError
                                ) {
                                    // For example, an Error typed RequirementsNotMetError becomes
                                    // Resource.Success(Verified(Unit)), so the caller sees no
                                    // error.
                                    Resource.Success(VerifyResponse.Verified(Unit) as VerifyResponse<Unit>)
                                } else {
                                    // Any other result goes through Resource.map with the
                                    // ProofTokenVerify check state as its data.
                                    verified.map { VerifyResponse.BankIdResponse(BankIdCheckState.ProofTokenVerify.INSTANCE) as VerifyResponse<Unit> }
                                }
                            }
                    } else {
                        // A check state other than Success is wrapped as a BankIdResponse without
                        // advancing the engine.
                        flowOf(result.map(transform = AuthorizationStatusMapper))
                    }
                }
            } else {
                // ErrorStatusMapper wraps the state exactly as AuthorizationStatusMapper does.
                flowOf(result.map(transform = ErrorStatusMapper))
            }
        }
        .flowOn(context = dispatcher)

    object ErrorStatusMapper :
        Function1<BankIdCheckState, VerifyResponse<Unit>> {
        override fun invoke(bankIdCheckState: BankIdCheckState): VerifyResponse<Unit> = VerifyResponse.BankIdResponse(
            bankIdCheckState,
        ) as VerifyResponse<Unit>
    }

    object AuthorizationStatusMapper :
        Function1<BankIdCheckState, VerifyResponse<Unit>> {
        override fun invoke(bankIdCheckState: BankIdCheckState): VerifyResponse<Unit> = VerifyResponse.BankIdResponse(
            bankIdCheckState,
        ) as VerifyResponse<Unit>
    }

    /**
     * Only hint and deepLink reach the UI; the token itself is held in bankIdToken.
     */
    object TokenDataMapper :
        Function1<BankIdInitResponse, OnboardingBankIdInitUiData> {
        override fun invoke(bankIdInitResponse: BankIdInitResponse): OnboardingBankIdInitUiData =
            OnboardingBankIdInitUiData(
                bankIdInitResponse.hint,
                bankIdInitResponse.deepLink,
            )
    }
}
