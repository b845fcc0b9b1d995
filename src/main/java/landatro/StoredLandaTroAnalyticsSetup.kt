/*
 * Suspending callable that forwards each call to a nested call on the stored delegate.
 */
package landatro

import kotlinx.coroutines.CoroutineScope

class StoredLandaTroAnalyticsSetup(private val delegate: StoredLandaTroDelegate) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delegate.a.b()
    }
}
