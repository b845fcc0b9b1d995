/*
 * A coroutine block that records the setup event through the owning delegate's analytics tracker;
 * it does not use the scope.
 */
package ach.delegate

import kotlinx.coroutines.CoroutineScope

internal class SetupAnalyticsLambda (
    private val owner: DefaultDorreRioDelegate
) : suspend CoroutineScope.() -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) = owner.analyticsTracker.trackSetup()
}
