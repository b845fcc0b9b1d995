/*
 * Collector that rewrites each action result before passing it on. A Success is replaced by one
 * holding the interactor's current state value, which drops the upstream payload. A Failure keeps
 * its error.
 */
package onboarding.verifypin

import domain.resource.AuthError
import kotlinx.coroutines.flow.FlowCollector
import pin.common.action.ActionResult

class VerifyPinLoginCollector(
    private val downstream: FlowCollector<ActionResult<PinInput, AuthError>>,
    private val interactor: VerifyPinLoginInteractor
) : FlowCollector<ActionResult<PinInput, AuthError>> {
    override suspend fun emit(value: ActionResult<PinInput, AuthError>) {
        downstream.emit(
            when (value) {
                is ActionResult.Success -> ActionResult.Success(interactor.state.value)
                is ActionResult.Failure -> ActionResult.Failure(value.error)
            }
        )
    }
}
