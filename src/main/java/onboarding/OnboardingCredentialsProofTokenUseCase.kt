package onboarding

import domain.resource.Resource
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Proves the user's e-mail address or phone number with a one-time password for the onboarding:
 * the challenge (the code sent to the address, with the captcha solution), and the check of the
 * code, whose proof token the engine then sends with the onboarding verify.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class OnboardingCredentialsProofTokenUseCase(
    private val api: OnboardingService,
    private val engine: OnboardingEngine,
) : OnboardingRepository2, ActionHandler {

    /** The address a code is sent to. */
    sealed class Proof {
        data class Email(val email: String) : Proof()
        data class Phone(val phone: String) : Proof()
    }

    /** The code the user entered for the last challenge. */
    data class Params(val otpCode: String)

    // The last challenge: what it proves and the token the code is checked against.
    private var proof: Proof? = null
    private var challengeToken: String? = null

    private val onboardingToken: String
        get() = checkNotNull(engine.state.onboardingToken) { "The onboarding is not started" }

    override fun loginWithEmail(email: String, locale: String): Flow<Resource<Unit>> =
        challenge(Proof.Email(email), api.verifyProofToken(email, locale, onboardingToken))

    override fun loginWithPhone(countryCode: String, phoneNumber: String, locale: String): Flow<Resource<Unit>> =
        challenge(Proof.Phone(countryCode + phoneNumber), api.registerCompany(countryCode, phoneNumber, locale, onboardingToken))

    /** Sends a new code to the address already given in this onboarding. */
    override fun requestOtp(proof: Proof): Flow<Resource<Unit>> = challenge(
        proof,
        when (proof) {
            is Proof.Email -> api.confirmOnboarding(onboardingToken)
            is Proof.Phone -> api.loadOnboarding(onboardingToken)
        },
    )

    /** Checks the code; a right one becomes the address's proof and the onboarding goes on. */
    override fun handleAction(params: Params): Flow<Resource<Unit>> {
        val token = challengeToken ?: return flowOf(Resource.Error(throwable = IllegalStateException("No code was sent")))
        return api.updateSecret(params.otpCode, token).flatMapLatest { result ->
            if (result is Resource.Success) {
                val proofToken = result.requireData().value
                engine.state = if (proof is Proof.Phone) {
                    engine.state.copy(otpPhoneProofToken = proofToken)
                } else {
                    engine.state.copy(otpEmailProofToken = proofToken)
                }
                ResourceStateFlow(engine.advanceState(), engine)
            } else {
                flowOf(result.map { })
            }
        }
    }

    private fun challenge(proof: Proof, request: Flow<Resource<app.secrets.OneTimeToken>>): Flow<Resource<Unit>> =
        request
            .onEach {
                if (it is Resource.Success) {
                    this.proof = proof
                    challengeToken = it.requireData().value
                }
            }
            .map { it.map { } }
}
