/*
 * Wraps an access-token flow so that each collection routes values through an
 * AccessTokenFlowCollector with the LockUseCase logger. Values and their order stay unchanged.
 */
package app.security

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs each access token as it passes through.
 */
internal class AccessTokenFlow(
    private val upstream: Flow<AccessToken>,
    private val lock: LockUseCase
) : Flow<AccessToken> {

    override suspend fun collect(collector: FlowCollector<AccessToken>) {
        upstream.collect(AccessTokenFlowCollector(collector, lock))
    }
}
