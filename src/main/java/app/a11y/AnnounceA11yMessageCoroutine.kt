/*
 * Announces its fixed accessibility message through the delegate's announcer each time it is
 * invoked.
 */
package app.a11y

import kotlinx.coroutines.CoroutineScope
import text.format.TextSource

class AnnounceA11yMessageCoroutine(
    private val delegate: A11yAnnouncementsDelegateImpl,
    private val message: TextSource,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delegate.announcer.announce(message)
    }
}
