package messaging

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class MessagingTokensCollector(private val source: FcmTokenSource) {

    // Emits the current token, then forwards every later token update.
    suspend fun collect(collector: FlowCollector<String?>) {
        // A failed first fetch is only logged, so later refreshes still reach the collector.
        try {
            collector.emit(source.fetchToken())
        } catch (e: Exception) {
            AppLogger.logError(e)
        }
        collector.emitAll(source.refreshChannel)
    }
}
