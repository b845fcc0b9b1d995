package onboarding

import app.analytics.flowOnDispatcher
import app.calmetia.state.PaymentStateMachine
import domain.resource.AuthError
import domain.resource.Resource
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import privivio.LegalAgreement

class OnboardingEngine(
    private val api: OnboardingService,
    private val host: PaymentStateMachine,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ContextFactory {
    /**
     * Every write replaces the whole context with a new copy. Only the engine can assign it, so
     * collectors and `createContext` see a snapshot.
     */
    var context: OnboardingContext = OnboardingContext(); private set

    // Errors that still count as a successful advance of the onboarding.
    val recoverableErrors: Set<KClass<out AuthError>> = setOf(
        AuthError.OnboardingError.UnsupportedAppVersionError::class,
        AuthError.OnboardingError.EmailAlreadyUsedError::class,
        AuthError.PersonalDataError.PersonalIdentificationNumberMismatchError::class,
        AuthError.OnboardingError.RequirementsNotMetError::class
    )

    override fun createContext(): OnboardingContext = context

    private fun initialize(): Flow<Resource<Unit>> {
        // This snapshot is taken when the flow is built, not when it is collected. Results are
        // written back over `current`, so context changes made in between are lost.
        val current = context
        val country = current.country
        val priviVioList = current.selectedPriviVio.filterByIds(current.priviVio)
        val onboardingOption = current.onboardingOption
        return if (country != null && onboardingOption != null) {
            api
                .startOnboarding(country, onboardingOption, priviVioList)
                .catch { emit(Resource.Error(throwable = it)) }
                .onEach {
                    // This runs for every emission, including Loading, and drops to the reset
                    // snapshot first. Only Success then puts the token and steps back on top of
                    // `current`.
                    context = current.reset()
                    when (it) {
                        is Resource.Error -> {
                            if (it.type is AuthError.OnboardingError.UnsupportedAppVersionError) {
                                // Runs after the reset, so the single Retry event becomes the only
                                // step.
                                setPendingEvent(OnboardingEvent.Restart.Retry)
                            }
                        }

                        is Resource.Success -> {
                            val response = it.requireData()
                            context = current.copy(onboardingToken = response.token, steps = response.steps)
                        }

                        else -> {}
                    }
                }
                .let(::InitializeFlow)
                .flowOnDispatcher(coroutineDispatcher)
        } else {
            // Emitted once, with no Loading first, and the context is left untouched.
            flowOf(Resource.Error(throwable = IllegalStateException("No data to initialize the onboarding process. [country=$country, option=$onboardingOption]")))
        }
    }

    private fun advanceState(): Flow<Resource<Unit>> {
        val current = context
        if (current.onboardingToken == null) {
            // Without a token the onboarding is started instead of verified. Any final result,
            // Error included, marks this as a login flow.
            return initialize().onEach {
                if (it !is Resource.Loading) {
                    context = context.copy(isLoginFlow = true)
                }
            }
        }
        // Nothing to verify while no finished step is inactive.
        if (current.visibleSteps.isNotEmpty() && current.steps.none { it.isDone == true && !current.isStepActive(it) }) {
            return flowOf(Resource.Success(Unit))
        }
        val onboardingToken = current.onboardingToken
        val resultFlow: Flow<Resource<Unit>> = if (onboardingToken == null) {
            flowOf(Resource.Error(throwable = IllegalStateException("No data to verify the onboarding process. [context=$context]")))
        } else {
            val otpEmailProofToken = current.otpEmailProofToken
            val otpPhoneProofToken = current.otpPhoneProofToken
            val selectedPriviVio = current.selectedPriviVio.filterByIds(current.priviVio)
            val bankIdProofToken = current.bankIdProofToken
            // These fields are read when the request is built, before anything is collected.
            val secretProofToken = context.secretProofToken
            val personalData = context.personalData
            val dalmeRiaProofToken = context.dalmeRiaProofToken
            val publicKey = context.publicKey
            val userSecret = context.userSecret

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
                .onEach {
                    if (it is Resource.Success) {
                        // Only Success updates the steps. On Error the previous steps stay
                        // visible.
                        context = context.copy(steps = it.requireData().steps)
                    }
                }
                .let(::VerifyFlow)
                .flowOnDispatcher(coroutineDispatcher)
        }
        // Runs for every non-Loading result, Error included, after the steps above have been
        // stored.
        return resultFlow.onEach {
            if (it !is Resource.Loading) {
                val currentContext = context
                val pendingEvents = currentContext.visibleSteps
                if (pendingEvents.isNotEmpty()) {
                    // Leaves the login flow once a step still needs user input.
                    for (step in pendingEvents) {
                        if (step is OnboardingEvent.Information || step is OnboardingEvent.Summary) {
                            continue
                        }
                        // An input step counts as answered only when it has input and no error.
                        val inputStep = step as? OnboardingEvent.InputStep
                        if (inputStep != null && inputStep.input != null && inputStep.error == null) {
                            continue
                        }
                        val valueStep = step as? OnboardingEvent.ValueStep
                        if (valueStep != null && valueStep.value != null) {
                            continue
                        }
                        if (currentContext.isLoginFlow) {
                            context = context.copy(isLoginFlow = false)
                        }
                        break
                    }
                }
            }
        }
    }

    fun reset() {
        context = OnboardingContext()
        host.start()
    }

    fun setPendingEvent(event: OnboardingEvent) {
        // Replaces all steps with this single event.
        context = context.copy(steps = listOf(event))
    }

    fun setInputValue(value: String): ResourceStateFlow {
        context = context.copy(otpEmailProofToken = value)
        return ResourceStateFlow(advanceState(), this)
    }

    fun authorize(authorization: OnboardingProof, pin: UserSecret.Pin?, publicKey: String?): ResourceStateFlow {
        context = context.copy(
            secretProofToken = if (authorization is OnboardingProof.SecretProof) authorization.token else context.secretProofToken,
            userSecret = pin ?: UserSecret.NoSecret,
            publicKey = publicKey
        )
        return ResourceStateFlow(advanceState(), this)
    }

    fun submitToken(token: String): ResourceStateFlow {
        context = context.copy(dalmeRiaProofToken = token)
        return ResourceStateFlow(advanceState(), this)
    }

    private companion object {
        /**
         * Keeps the receiver's order and duplicates, and drops ids that are not available. For
         * example, selected [a, c] and available [a, b] give [a].
         */
        fun List<LegalAgreement>.filterByIds(availablePriviVio: List<LegalAgreement>): List<LegalAgreement> {
            val availableIds = availablePriviVio.map { it.id }.toSet()
            return filter { availableIds.contains(it.id) }
        }
    }
}

/**
 * Drops the init payload. Token and steps are already stored upstream by the engine's `onEach`.
 */
internal class InitializeFlow(private val flow: Flow<Resource<OnboardingInitResponse>>) : Flow<Resource<Unit>> {

    override suspend fun collect(collector: FlowCollector<Resource<Unit>>) {
        flow.collect(InitializeMapCollector(collector))
    }

    private class InitializeMapCollector(private val collector: FlowCollector<Resource<Unit>>) : FlowCollector<Resource<OnboardingInitResponse>> {
        override suspend fun emit(value: Resource<OnboardingInitResponse>) {
            collector.emit(value.mapSuccess(StateIgnorer))
        }
    }
}

private object StateIgnorer : (OnboardingInitResponse) -> Unit {
    override fun invoke(response: OnboardingInitResponse) = Unit
}
