package onboarding

import app.biometric.ChallengeResponse
import app.biometric.Config
import app.agreements.repository.LegalAgreement

/**
 * A step of the onboarding: what the server still asks for (from the init and verify responses),
 * and the outcomes the app sets itself as the single pending step (OnboardingEngine.setPendingEvent).
 * A server step with immediateVerification true is sent for verification as soon as it is answered.
 */
sealed class OnboardingStep {
    open val immediateVerification: Boolean? get() = null

    data class UserEmailProof(
        val skipToken: String?,
        val hint: String?,
        val captchaRequired: Boolean,
        override val immediateVerification: Boolean?,
    ) : OnboardingStep()

    data class UserPhoneNumberProof(
        val hint: String?,
        val captchaRequired: Boolean,
        override val immediateVerification: Boolean?,
    ) : OnboardingStep()

    /** Proven with bank ID. */
    data class UserPersonalIdentificationNumberProof(
        override val immediateVerification: Boolean?,
    ) : OnboardingStep()

    data class PersonalData(
        override val immediateVerification: Boolean?,
    ) : OnboardingStep()

    data class PriviVio(
        val availablePriviVio: List<LegalAgreement>,
        override val immediateVerification: Boolean?,
    ) : OnboardingStep()

    /** The user sets the secrets (PIN) the configs require. */
    data class RegisterSecrets(
        val configs: List<Config>,
        override val immediateVerification: Boolean?,
    ) : OnboardingStep()

    data class DalmeRiaProof(
        val providers: List<Provider>,
        val skipToken: String?,
        override val immediateVerification: Boolean?,
    ) : OnboardingStep() {
        enum class Provider { BANK_ID, FTN, UNKNOWN }
    }

    /** A known user answers the login challenge (PIN). */
    data class SecretChallenge(
        val challenge: ChallengeResponse,
        override val immediateVerification: Boolean?,
    ) : OnboardingStep()

    data class UnknownStep(
        val type: String,
        override val immediateVerification: Boolean?,
    ) : OnboardingStep()

    object InitialStep : OnboardingStep()
    object ConfirmStep : OnboardingStep()
    object DoneStep : OnboardingStep()
    object ErrorStep : OnboardingStep()
    object SuspendedStep : OnboardingStep()
    object BlockedStep : OnboardingStep()
    object CancelledStep : OnboardingStep()
}
