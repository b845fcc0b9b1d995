/*
 * Requests a one-time code for the proof held in onboardingConfig by turning the email or phone
 * configuration into a use-case proof. It then reacts to each emitted Resource either by restoring
 * the earlier state or by tracking the request and advancing the coordinator.
 */
package app.onboarding.welcome

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import domain.resource.Resource
import kotlinx.coroutines.flow.collectLatest
import onboarding.OnboardingCredentialsProofTokenUseCase

internal suspend fun WelcomeViewModel.onContinueClicked() {
    // Loading is set before the request; a Success emission leaves this state by navigating
    // away, and an Error emission restores the previous state.
    val previousState = mutableState.value
    mutableState.value = ScreenState.Loading.INSTANCE

    // Any other proof configuration throws IllegalStateException, with the configuration in its
    // message.
    val proof = when (val configuration = onboardingConfig.proof) {
        is ProofConfiguration.Email -> OnboardingCredentialsProofTokenUseCase.Proof.Email(configuration.email)
        is ProofConfiguration.Phone -> OnboardingCredentialsProofTokenUseCase.Proof.Phone(configuration.phone)
        else -> error("Proof type is not supported in the given configuration ($configuration)")
    }
    store.requestOtp(proof).collectLatest { resource ->
        when (resource) {
            is Resource.Error -> mutableState.value = previousState
            is Resource.Success -> {
                resource.requireData()
                settings.track(
                    AnalyticsEvent.ONB2_SECOND_OTP_REQUEST,
                    mapOf(
                        AnalyticsParam.METHOD to when (proof) {
                            is OnboardingCredentialsProofTokenUseCase.Proof.Email -> "email"
                            is OnboardingCredentialsProofTokenUseCase.Proof.Phone -> "phone"
                        }
                    )
                )
                coordinator.onNext()
            }
            else -> Unit
        }
    }
}
