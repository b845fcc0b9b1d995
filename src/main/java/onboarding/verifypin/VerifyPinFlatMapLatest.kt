/*
 * Turns one PIN check result into a flow of action results, wraps it with login-check analytics
 * and emits it all into the collector. A failed check becomes a single Failure carrying its error.
 * A passed check builds the biometry setup alert flow from the interactor's config, error and
 * events, and feeds it through GeneratedKeyFlow with storage. Each key that flow produces then
 * goes to VerifyPinLoginInnerFlow.
 */
package onboarding.verifypin

import analytics.AnalyticsEvent
import app.pin.biometry.BiometrySetupAlertFlow
import app.pin.biometry.BiometrySetupDependencies
import app.pin.biometry.GeneratedKeyFlow
import domain.resource.AuthError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import pin.common.action.ActionResult
import pin.interactor.AnalyticsFlows
import pin.interactor.PinCheckResult

class VerifyPinFlatMapLatest(
    private val interactor: VerifyPinLoginInteractor
) {
    suspend operator fun invoke(
        collector: FlowCollector<ActionResult<PinInput, AuthError>>,
        action: PinCheckResult
    ) {
        val flow = when (action) {
            is PinCheckResult.Failed -> flowOf(ActionResult.Failure(action.error))
            is PinCheckResult.Passed -> {
                val setupDeps = BiometrySetupDependencies(
                    interactor.config,
                    interactor.error,
                    interactor.events
                )
                // BiometrySetupAlertFlow serves as the block of a cold flow, so it runs anew on
                // each collection. With transformLatest, a newer key cancels the inner work still
                // running for an earlier one.
                BiometrySetupAlertFlow(setupDeps)
                    .let { kotlinx.coroutines.flow.flow(it) }
                    .let { GeneratedKeyFlow(it, interactor.storage) }
                    .transformLatest(VerifyPinLoginInnerFlow(interactor, action)::invoke)
            }
        }
        // emitAll suspends until the wrapped flow completes, so invoke returns only after the
        // whole chain has finished.
        return AnalyticsFlows.createAnalyticsFlow(
            flow,
            interactor.analytics,
            AnalyticsEvent.PIN_LOGIN_CHECK_SUCCEEDED,
            AnalyticsEvent.PIN_LOGIN_CHECK_FAILED
        )
            .let { collector.emitAll(it) }
    }
}
