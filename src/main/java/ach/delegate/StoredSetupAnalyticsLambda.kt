/*
 * A coroutine block that records the setup event through the stored delegate's analytics tracker;
 * the scope is unused.
 */
package ach.delegate

import kotlinx.coroutines.CoroutineScope

internal class StoredSetupAnalyticsLambda (
    private val owner: StoredDorreRioDelegate
) : suspend CoroutineScope.() -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) = owner.analyticsTracker.trackSetup()
}
