/*
 * Sends a collector the current messaging token, then the source's later token events, and keeps
 * going even when the first lookup fails.
 */
package messaging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import logging.AppLogger

internal class MessagingTokensCollector(private val source: FcmTokenSource) {

    // Emits the current token, then forwards every later token update.
    suspend fun collect(collector: FlowCollector<String?>) {
        // A failing token lookup is logged and swallowed, so collection still moves on to the
        // event flow.
        try {
            collector.emit(source.getToken())
        } catch (e: Exception) {
            AppLogger.logError(e)
        }
        @Suppress("UNCHECKED_CAST")
        collector.emitAll(source.eventFlow as Flow<String>)
    }
}
