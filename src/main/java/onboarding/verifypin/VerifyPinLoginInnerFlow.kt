/*
 * Handles one generated key after a passed PIN check. It writes the key and the check's proof
 * token into the onboarding state, advances the state machine and emits the resulting action
 * results.
 */
package onboarding.verifypin

import domain.resource.AuthError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import onboarding.ResourceStateFlow
import pin.common.action.ActionFlowFactory
import pin.common.action.ActionResult
import pin.interactor.PinCheckResult

class VerifyPinLoginInnerFlow(
    private val interactor: VerifyPinLoginInteractor,
    private val loginAction: PinCheckResult
) {
    suspend operator fun invoke(collector: FlowCollector<ActionResult<PinInput, AuthError>>, key: String) {
        val machine = interactor.onboardingState
        // loginAction must be PinCheckResult.Passed, which holds because VerifyPinFlatMapLatest
        // builds this only on that branch; any other value fails the cast.
        machine.state = machine.state.copy(
            inputValue = key,
            secretProofToken = (loginAction as PinCheckResult.Passed).token.value
        )
        // The state is written first so that advanceState sees the new input and token.
        machine.advanceState()
            .let { ResourceStateFlow(it, machine) }
            .let(ActionFlowFactory::create)
            .let { collector.emitAll(it) }
    }
}
