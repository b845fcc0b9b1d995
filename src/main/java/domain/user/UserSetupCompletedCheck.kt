/*
 * Flow body that always ends by emitting true. If the payment state machine has no callback and a
 * non-blank type, it first waits for the user to load.
 */
package domain.user

import kotlinx.coroutines.flow.FlowCollector
import domain.resource.Resource
import kotlinx.coroutines.flow.first

class UserSetupCompletedCheck(
    private val useCase: UserSetupCompletedUseCase
) : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        if (useCase.paymentStateMachine.callback == null && !useCase.paymentStateMachine.type.isBlank()) {
            // Suspends until the first non-Loading value arrives; that value is discarded.
            useCase.userRepository.observeUser().first { it !is Resource.Loading }
            // Rechecked after the suspension, since the callback may have been set while waiting.
            if (useCase.paymentStateMachine.callback == null) {
                useCase.paymentStateMachine.start()
            }
        }
        collector.emit(true)
    }
}
