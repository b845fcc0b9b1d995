/*
 * Deactivates the current token. It observes the token service for the active token's id, which
 * may be null. It wraps that flow in a ResourceFlowSource carrying the remove success and failure
 * analytics events. Each emitted resource is handed to DeactivateTokenContinuation.
 */
package app.activate

import app.analytics.collectEach
import app.flow.tagged
import app.livedata.ResourceFlowSource
import app.logging.AppLogger
import domain.analytics.AnalyticsEvent

class OnRemoveTagContinuation(private val viewModel: NfcViewModel) {
    suspend operator fun invoke() {
        AppLogger.debug("deactivateToken()")
        ResourceFlowSource(
            viewModel.tokenService.observe(viewModel.activeToken?.id),
            viewModel.repository,
            AnalyticsEvent.NFC_REMOVE_SUCCESS,
            null,
            AnalyticsEvent.NFC_REMOVE_FAIL,
            null,
        )
            .tagged("deactivateToken")
            .collectEach(DeactivateTokenContinuation(viewModel)::invoke)
    }
}
