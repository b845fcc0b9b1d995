/*
 * Wraps an action-result flow so that each collection goes through a new VerifyPinLoginCollector.
 * Successes then carry the interactor's current state, and failures keep their error.
 */
package onboarding.verifypin

import domain.resource.AuthError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pin.common.action.ActionResult

class VerifyPinLoginFlow(
    private val upstream: Flow<ActionResult<PinInput, AuthError>>,
    private val interactor: VerifyPinLoginInteractor
) : Flow<ActionResult<PinInput, AuthError>> {
    override suspend fun collect(collector: FlowCollector<ActionResult<PinInput, AuthError>>) {
        upstream.collect(VerifyPinLoginCollector(collector, interactor))
    }
}
