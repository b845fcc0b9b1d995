/*
 * Turns each refresh result from a NonErrorResultFlow into a plain token string. `collect` wraps
 * the downstream collector in a private collector, so each upstream Resource produces exactly one
 * string downstream: the refreshed token on success, otherwise the fallback token.
 */
package app.auth.http

import app.logging.AppLogger
import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AccessTokenMapFlow(private val source: NonErrorResultFlow, private val fallbackToken: String) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(AccessTokenMapCollector(collector, fallbackToken))
    }

    private class AccessTokenMapCollector(
        private val collector: FlowCollector<String>,
        private val fallbackToken: String
    ) : FlowCollector<Resource<String>> {
        override suspend fun emit(value: Resource<String>) {
            // Only Success reaches `requireData`; Error and any other non-Success value take the
            // fallback branch instead of failing.
            val accessToken = if (value is Resource.Success) {
                AppLogger.log("authInterceptor: access token refresh successful")
                value.requireData()
            } else {
                AppLogger.log("authInterceptor: access token refresh failed, fallback to invalid token")
                fallbackToken
            }
            collector.emit(accessToken)
        }
    }
}
