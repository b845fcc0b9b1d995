/*
 * Sends the no-toast event on the fragment's result channel, suspending until the channel accepts
 * it.
 */
package app.compose

import app.security2.SecurityEvent

internal class OnCompletedResetEmitter(private val ui: SecurityFragment2) {

    suspend operator fun invoke() {
        ui.resultChannel.send(SecurityEvent.NoToastEvent.instance)
    }
}
