package ixsalor

import app.checkout.dalmeria.DalmeRiaApi
import app.checkout.dalmeria.DalmeRiaResultSource
import app.checkout.dalmeria.ResetPinInteractor
import app.secrets.OneTimeToken
import app.secrets.SecretsRepository
import onboarding.OnboardingEngine
import onboarding.OnboardingStep

/**
 * The login's PIN recovery by strong authentication: the provider's page for the PIN challenge of
 * the login (the onboarding's challenge step), whose token answers that challenge; the one-time
 * token of the answer proves the login with the new PIN.
 */
class PinRecoveryDalmeRiaInteractor(
    @JvmField val stateStore: OnboardingEngine,
    secrets: SecretsRepository,
    api: DalmeRiaApi,
) : OneTimeTokenRepository,
    DalmeRiaResultSource<OneTimeToken> by ResetPinInteractor(challengeId(stateStore), secrets, api) {

    private companion object {
        fun challengeId(engine: OnboardingEngine): String =
            engine.state.visibleSteps.filterIsInstance<OnboardingStep.SecretChallenge>().firstOrNull()?.challenge?.challengeId.orEmpty()
    }
}
