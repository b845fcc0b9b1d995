/*
 * Suspending callable that forwards each call to a nested call on the delegate.
 */
package landatro

import kotlinx.coroutines.CoroutineScope

class LandaTroAnalyticsSetup(private val delegate: DefaultLandaTroDelegate) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delegate.b.b()
    }
}
