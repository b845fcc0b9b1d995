package app.a11y

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import text.format.TextSource

/**
 * What a screen's view model says to TalkBack users: [announce] queues a text, the screen speaks
 * each one of [announcements].
 */
interface A11yAnnouncementsDelegate {
    val announcements: Flow<TextSource>

    fun announce(scope: CoroutineScope, text: TextSource)
}
