/*
 * Filters an AccessToken flow, passing on only tokens whose value differs from `invalidToken` and
 * which pass `isValidFor(15L)`. Other tokens are dropped silently, so a caller using `first`
 * suspends until a qualifying token arrives.
 */
package app.auth.http

import app.security.AccessToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 無効なトークンと異なり、かつ十分な有効期限が残っているアクセストークンのみを流す
 */
internal class ValidTokenFlow(private val source: Flow<AccessToken>, private val invalidToken: String) : Flow<AccessToken> {

    override suspend fun collect(collector: FlowCollector<AccessToken>) {
        source.collect(ValidTokenCollector(collector, invalidToken))
    }

    private class ValidTokenCollector(
        private val collector: FlowCollector<AccessToken>,
        private val invalidToken: String
    ) : FlowCollector<AccessToken> {
        override suspend fun emit(value: AccessToken) {
            // 無効なトークン以外で、有効期限が十分に残っているものだけを通す
            if (value.value != invalidToken && value.isValidFor(15L)) {
                // Tokens that pass are emitted as received, in the source's order.
                collector.emit(value)
            }
        }
    }
}
