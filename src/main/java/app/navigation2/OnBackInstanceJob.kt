/*
 * Hands the navigation channel's events to block as a one-shot flow, only while the handler is
 * enabled, and requires block to collect that flow.
 */
package app.navigation2

import app.navigation.BackEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion

class OnBackInstanceJob(
    private val handler: NavigationEventHandler,
    private val block: suspend (Flow<BackEvent>) -> Unit,
    private val flowSource: NavigationEventChannel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When disabled, block is never called and the channel stays unconsumed.
        if (!handler.isEnabled) return
        var collectionFlag = false
        // The flag is set once the progress flow has been collected to its end
        val progressFlow = flowSource.events
            .consumeAsFlow()
            .onCompletion { collectionFlag = true }
        block(progressFlow)
        // consumeAsFlow allows a single collection, and without one the flag stays false, so check
        // throws IllegalStateException.
        check(collectionFlag) { "You must collect the progress flow" }
    }
}
