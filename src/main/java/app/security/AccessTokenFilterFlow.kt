/*
 * Passes on only those access tokens from the upstream flow whose status is Refreshed, and drops
 * every other token silently. Each collect wraps the caller's collector in a fresh filtering
 * collector, so the flow stays cold.
 */
package app.security

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.security.TokenExpiryStatus.Refreshed

internal class AccessTokenFilterFlow(
    private val upstream: Flow<AccessToken>
) : Flow<AccessToken> {

    override suspend fun collect(collector: FlowCollector<AccessToken>) {
        upstream.collect(collector = AccessTokenFilterCollector(downstream = collector))
    }

    private class AccessTokenFilterCollector(
        private val downstream: FlowCollector<AccessToken>
    ) : FlowCollector<AccessToken> {

        override suspend fun emit(value: AccessToken) {
            if (value.status is Refreshed) {
                downstream.emit(value)
            }
        }
    }
}
