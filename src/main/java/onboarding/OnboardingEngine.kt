/*
 * Drives an onboarding or login sequence against `OnboardingService` and keeps all progress in one
 * `OnboardingContext` that is replaced on every change. `initialize` starts onboarding and stores
 * the token and steps the server returns. `advanceState` calls `initialize` when no token exists
 * yet; otherwise it sends a verify request built from the collected proof tokens and turns the
 * reply into credentials, new steps or a single pending step. `setInputValue`, `authorize` and
 * `submitToken` store user input and then wrap `advanceState` in a `ResourceStateFlow`. State is
 * written only while a returned flow is being collected.
 */
package onboarding

import app.calmetia.state.PaymentStateMachine
import app.security.AccessToken
import tokenrefresh.TokenStorage
import domain.resource.AuthError
import domain.resource.Resource
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import app.agreements.repository.LegalAgreement

/**
 * Serves as the `ContextFactory` by handing out the current state. When `tokenStorage` is null, no
 * refresh token is stored after a successful verify.
 */
class OnboardingEngine(
    private val api: OnboardingService,
    private val host: PaymentStateMachine,
    private val tokenStorage: TokenStorage? = null,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ContextFactory {
    /**
     * Every write replaces the whole state with a new copy, so collectors and `createContext` see a
     * snapshot.
     */
    @JvmField
    var state: OnboardingContext = OnboardingContext()

    // Errors that still count as a successful advance of the onboarding.
    val recoverableErrors: Set<KClass<out AuthError>> = setOf(
        AuthError.OnboardingError.UnsupportedAppVersionError::class,
        AuthError.OnboardingError.EmailAlreadyUsedError::class,
        AuthError.PersonalDataError.PersonalIdentificationNumberMismatchError::class,
        AuthError.OnboardingError.RequirementsNotMetError::class
    )

    /**
     * Returns whatever `state` holds at call time, so a caller sees later writes only by calling
     * again.
     */
    override fun createContext(): OnboardingContext = state

    /**
     * Needs both a country and an onboarding option. Otherwise it returns a one-item error flow
     * without contacting the server.
     */
    fun initialize(): Flow<Resource<Unit>> {
        // This snapshot is taken when the flow is built, not when it is collected. Results are
        // written back over `current`, so state changes made in between are lost.
        val current = state
        val country = current.country
        // Sends only the selected agreements whose ids are still available. For example, selected
        // ids {1, 3} against available {1, 2} sends only agreement 1.
        val priviVioList = current.selectedPriviVio.filterByIds(current.priviVio)
        val onboardingOption = current.onboardingOption
        return if (country != null && onboardingOption != null) {
            api
                .startOnboarding(country, onboardingOption, priviVioList)
                .catch { emit(Resource.Error(throwable = it)) }
                .onEach {
                    // Runs for every item, Loading included, so the state is first reset from the
                    // snapshot and then possibly overwritten below.
                    state = current.reset()
                    when (it) {
                        is Resource.Error -> {
                            // Only an unsupported-app-version error leaves a pending step. Any
                            // other error leaves just the reset state.
                            if (it.type is AuthError.OnboardingError.UnsupportedAppVersionError) {
                                setPendingEvent(OnboardingStep.ErrorStep)
                            }
                        }

                        is Resource.Success -> {
                            // On success, the reset value is replaced by a copy of the un-reset
                            // snapshot that carries the server's token and steps.
                            val response = it.requireData()
                            state = current.copy(onboardingToken = response.token, steps = response.steps)
                        }

                        else -> {}
                    }
                }
                .let(::InitializeFlow)
                .flowOn(coroutineDispatcher)
        } else {
            // Emitted once, with no Loading first, and the state is left untouched.
            flowOf(Resource.Error(throwable = IllegalStateException("No data to initialize the onboarding process. [country=$country, option=$onboardingOption]")))
        }
    }

    /**
     * Takes one of three paths: with no token it initializes, with no step needing verification it
     * succeeds at once, and otherwise it sends the verify request.
     */
    fun advanceState(): Flow<Resource<Unit>> {
        val current = state
        if (current.onboardingToken == null) {
            return initialize().onEach {
                if (it !is Resource.Loading) {
                    // Copies the current `state` rather than `current`, so the token and steps
                    // that `initialize` just wrote are kept.
                    state = state.copy(isLoginFlow = true)
                }
            }
        }
        // Nothing to verify while no finished step is inactive.
        if (current.visibleSteps.isNotEmpty() && current.steps.none { it.immediateVerification == true && !current.isStepActive(it) }) {
            return flowOf(Resource.Success(Unit))
        }
        val onboardingToken = current.onboardingToken
        val resultFlow: Flow<Resource<Unit>> = if (onboardingToken == null) {
            flowOf(Resource.Error(throwable = IllegalStateException("No data to verify the onboarding process. [state=$state]")))
        } else {
            val otpEmailProofToken = current.otpEmailProofToken
            val otpPhoneProofToken = current.otpPhoneProofToken
            val selectedPriviVio = current.selectedPriviVio.filterByIds(current.priviVio)
            val bankIdProofToken = current.bankIdProofToken
            val secretProofToken = state.secretProofToken
            val personalData = state.personalData
            val dalmeRiaProofToken = state.dalmeRiaProofToken
            val publicKey = state.publicKey
            val userSecret = state.userSecret

            api
                .submitRequest(
                    OnboardingVerifyRequest(
                        onboardingToken,
                        otpEmailProofToken,
                        otpPhoneProofToken,
                        bankIdProofToken,
                        selectedPriviVio,
                        secretProofToken,
                        dalmeRiaProofToken,
                        personalData,
                        userSecret,
                        publicKey
                    )
                )
                .catch { emit(Resource.Error(throwable = it)) }
                .onEach { if (it !is Resource.Loading) onVerifyResult(it) }
                .let(::VerifyFlow)
                .flowOn(coroutineDispatcher)
        }
        // Runs downstream of `onVerifyResult`, so it inspects the state that call has just
        // written.
        return resultFlow.onEach {
            if (it !is Resource.Loading) {
                val currentContext = state
                val pendingEvents = currentContext.visibleSteps
                if (pendingEvents.isNotEmpty()) {
                    // Leaves the login flow once a step still needs user input.
                    for (step in pendingEvents) {
                        // A known user's PIN challenge keeps this a login.
                        if (step is OnboardingStep.SecretChallenge || step is OnboardingStep.DoneStep) {
                            continue
                        }
                        if (currentContext.isLoginFlow) {
                            state = state.copy(isLoginFlow = false)
                        }
                        break
                    }
                }
            }
        }
    }

    /**
     * Handles one verify result: resets the state, then turns it into credentials (and a saved
     * session), the server's remaining steps, or a pending event.
     */
    private fun onVerifyResult(resource: Resource<OnboardingVerifyResponse>) {
        // Resets first, so an error that matches no branch below still ends with the per-attempt
        // data cleared.
        val resetContext = state.reset()
        state = resetContext
        if (resource is Resource.Success) {
            // This throws after the `catch` operator, so the exception reaches the collector
            // instead of becoming a `Resource.Error`.
            val response = resource.data ?: throw IllegalStateException("No data to create UserCredentials")
            val userCredentials = OnboardingContext.UserCredentials(response)
            // Clearing the steps leaves no step pending once verification succeeds.
            state = resetContext.copy(steps = emptyList(), userCredentials = userCredentials)
            // A response without an access token throws `NoSuchElementException`, whereas a
            // refresh token is optional.
            val accessToken = userCredentials.tokens.filterIsInstance<OnboardingAccessToken>().first()
            // The host keeps the session: its access token and the signed-in user; the token
            // storage keeps the refresh token the token refresh uses.
            val refreshToken = userCredentials.tokens.filterIsInstance<OnboardingRefreshToken>().firstOrNull()
            host.setRequest(AccessToken(accessToken.token, null))
            host.setCallback(userCredentials.user)
            // The refresh token is stored only if the response has one and a `tokenStorage` was
            // supplied.
            refreshToken?.let { tokenStorage?.setRefreshToken(it.token) }
        } else if (resource is Resource.Error) {
            // Every branch starts from `resetContext` or from `setPendingEvent` on the just-reset
            // state. The errors in `recoverableErrors` still set their pending step here.
            when (val authError = resource.type) {
                is AuthError.ApiError2.AccountBlockedError -> {
                    val requirements = authError.details
                    if (requirements != null) {
                        // The server steps follow InitialStep only if one of them offers strong
                        // authentication.
                        val steps = requirements.steps.takeIf { list -> list.any { it is OnboardingStep.DalmeRiaProof } } ?: emptyList()
                        state = resetContext.copy(onboardingToken = requirements.token, steps = listOf(OnboardingStep.InitialStep) + steps, personalData = requirements.personalData)
                    } else {
                        setPendingEvent(OnboardingStep.InitialStep)
                    }
                }
                is AuthError.ApiError2.UnauthorizedError -> setPendingEvent(OnboardingStep.SuspendedStep)
                is AuthError.OnboardingError.UnsupportedAppVersionError -> setPendingEvent(OnboardingStep.CancelledStep)
                is AuthError.OnboardingError.EmailAlreadyUsedError,
                is AuthError.PersonalDataError.PersonalIdentificationNumberMismatchError -> setPendingEvent(OnboardingStep.ConfirmStep)
                is AuthError.PersonalDataError.PersonalDataErrorWithDetails -> setPendingEvent(OnboardingStep.ErrorStep)
                is AuthError.PersonalDataError.PersonalDataMismatchError -> setPendingEvent(OnboardingStep.DoneStep)
                is AuthError.OnboardingError.RequirementsNotMetError -> {
                    val requirements = authError.requirements
                    // The last agreements step among the new steps supplies the agreements.
                    val agreements = requirements.steps.filterIsInstance<OnboardingStep.PriviVio>().lastOrNull()?.availablePriviVio
                        ?: state.priviVio
                    // Rebuilds the state from the reset context with the server's new token, steps
                    // and data, so the user continues with these requirements.
                    state = resetContext.copy(
                        onboardingToken = requirements.token,
                        steps = requirements.steps,
                        companyName = requirements.companyName,
                        priviVio = agreements,
                        personalData = requirements.personalData,
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Drops all progress and credentials and then restarts the host state machine.
     */
    fun reset() {
        state = OnboardingContext()
        host.start()
    }

    /**
     * Replaces every step with this single one and leaves all other fields as they are.
     */
    fun setPendingEvent(event: OnboardingStep) {
        state = state.copy(steps = listOf(event))
    }

    /**
     * Stores the value as the email OTP proof token. Nothing is sent until the returned flow is
     * collected.
     */
    fun setInputValue(value: String): ResourceStateFlow {
        state = state.copy(otpEmailProofToken = value)
        return ResourceStateFlow(advanceState(), this)
    }

    fun authorize(authorization: OnboardingProof, pin: UserSecret.Pin?, publicKey: String?): ResourceStateFlow {
        state = state.copy(
            secretProofToken = if (authorization is OnboardingProof.SecretProof) authorization.token else state.secretProofToken,
            userSecret = pin ?: UserSecret.NoSecret.INSTANCE,
            publicKey = publicKey
        )
        return ResourceStateFlow(advanceState(), this)
    }

    fun submitToken(token: String): ResourceStateFlow {
        state = state.copy(dalmeRiaProofToken = token)
        return ResourceStateFlow(advanceState(), this)
    }

    private companion object {
        /**
         * Matches by id only and keeps the receiver's order and any duplicates. An empty available
         * list yields an empty result.
         */
        fun List<LegalAgreement>.filterByIds(availablePriviVio: List<LegalAgreement>): List<LegalAgreement> {
            val availableIds = availablePriviVio.map { it.id }.toSet()
            return filter { availableIds.contains(it.id) }
        }
    }
}

/**
 * Re-emits each upstream item after `value.map(StateIgnorer)`, which drops the init response
 * payload. Each collection collects the upstream once.
 */
internal class InitializeFlow(private val flow: Flow<Resource<OnboardingInitResponse>>) : Flow<Resource<Unit>> {

    override suspend fun collect(collector: FlowCollector<Resource<Unit>>) {
        flow.collect(InitializeMapCollector(collector))
    }

    private class InitializeMapCollector(private val collector: FlowCollector<Resource<Unit>>) : FlowCollector<Resource<OnboardingInitResponse>> {
        override suspend fun emit(value: Resource<OnboardingInitResponse>) {
            collector.emit(value.map(StateIgnorer))
        }
    }
}

/**
 * Ignores its argument and returns `Unit`.
 */
private object StateIgnorer : (OnboardingInitResponse) -> Unit {
    override fun invoke(response: OnboardingInitResponse) = Unit
}
