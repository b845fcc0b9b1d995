/*
 * Sends the error of a failed security result on the fragment's result channel; event must be a
 * SecurityResult.Failure, or the cast throws.
 */
package app.compose

import app.security2.SecurityEvent

internal class OnCompletedResultEmitter(
    private val ui: SecurityFragment2,
    private val event: SecurityResult,
) {

    suspend operator fun invoke() {
        ui.resultChannel.send(SecurityEvent.ErrorEvent((event as SecurityResult.Failure).error))
    }
}
