package app.a11y

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import text.format.TextSource

/**
 * Spoken (TalkBack) announcements. [announce] speaks a text; screens that speak through their own
 * view collect [announcements].
 */
interface A11yAnnouncer {
    val announcements: SharedFlow<TextSource>

    fun announce(text: TextSource)

    fun announce(scope: CoroutineScope, text: TextSource) {
        scope.launch { announce(text) }
    }
}
