package checkout.flow

import app.checkout.dalmeria.InitDalmeRiaResponse
import app.checkout.dalmeria.DalmeRiaApi
import app.checkout.dalmeria.DalmeRiaSource
import app.checkout.dalmeria.DalmeRiaRequest
import app.checkout.dalmeria.DalmeRiaResultSource
import app.secrets.OneTimeToken
import domain.resource.Resource
import domain.resource.ModuleExtKt
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import onboarding.OnboardingEngine
import onboarding.OnboardingProof
import onboarding.OnboardingStep
import policy.canSkip

/**
 * This interactor wires [OnboardingEngine] into the strong auth flow.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal class OnboardingDalmeRiaInteractor(
    private val urlRepository: DalmeRiaApi,
    private val config: OnboardingEngine,
) : DalmeRiaResultSource<OneTimeToken> {

    /**
     * This is read once, when the object is built. Later changes to the pages do not change it.
     */
    private val url = config.state.visibleSteps.filterIsInstance<OnboardingStep.DalmeRiaProof>()
        .firstOrNull()?.skipToken

    /**
     * The producer is null when no UrlStep exists, so observeResult() then returns null. Each call
     * starts a fresh submit.
     */
    private val skipFlowProducer: (() -> Flow<Resource<OneTimeToken>>)? = if (url != null) {
        {
            config.submitToken(url)
                .flatMapLatest {
                    // Pages are read again after the submit, so the ProofStep reflects the state
                    // at that moment.
                    val secretStep = config.state.visibleSteps.filterIsInstance<OnboardingStep.RegisterSecrets>()
                        .firstOrNull()
                    val methods = secretStep?.configs
                    // Authorization with no proof happens only when the submit succeeded and the
                    // methods allow skipping. Otherwise the submit result passes through
                    // unchanged.
                    if (methods != null && canSkip(methods) && it is Resource.Success) {
                        config.authorize(OnboardingProof.None.INSTANCE, null, null)
                    } else {
                        flowOf(it)
                    }
                }
                .filterNot { ModuleExtKt.isSingleton(it) }
                .map { resource -> resource.map { OneTimeToken("") } }
        }
    } else {
        null
    }

    override fun observeResult(): (() -> Flow<Resource<OneTimeToken>>)? {
        return skipFlowProducer
    }

    override fun getUrl(): Flow<Resource<String>> {
        val session = config.state.onboardingToken
        val request = DalmeRiaRequest(session, DalmeRiaSource.MOBILE)
        return urlRepository.submitDalmeRia(request).map { result ->
            result.map(InitDalmeRiaResponse::redirectUrl)
        }
    }

    override fun fetchResult(redirectToken: String): Flow<Resource<OneTimeToken>> {
        // As in the skip flow, resources where isSingleton() is true are dropped, and any data
        // becomes an empty OneTimeToken.
        return config.submitToken(redirectToken)
            .filterNot { ModuleExtKt.isSingleton(it) }
            .map { resource -> resource.map { OneTimeToken("") } }
    }
}
