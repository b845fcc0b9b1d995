/*
 * Emits exactly one resource per call, taken from the interactor's current state snapshot. It
 * sends the first challenge state's challenge as a success, or an onboarding failure error
 * otherwise.
 */
package ixsalor

import app.biometric.ChallengeResponse
import domain.resource.AuthError
import domain.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import onboarding.OnboardingState

class ChallengeFlowLambda(private val flow: PinRecoveryDalmeRiaInteractor) {
    suspend operator fun invoke(collector: FlowCollector<Resource<ChallengeResponse>>) {
        val challenge = flow.stateStore.currentStates()
            .filterIsInstance<OnboardingState.ChallengeState>()
            .firstOrNull()
            ?.challenge
        // A missing challenge state and a challenge state holding a null challenge both lead to
        // the error branch.
        if (challenge != null) {
            collector.emit(Resource.Success(challenge))
        } else {
            collector.emit(Resource.Error(AuthError.OnboardingError.OnboardingFailed(0)))
        }
    }
}
