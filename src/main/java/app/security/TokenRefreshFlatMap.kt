/*
 * For each access token, waits until shortly before the token expires, then starts a token refresh
 * and forwards one Unit for each emission of that refresh.
 */
package app.security

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import java.time.Duration
import java.time.ZonedDateTime
import app.security.TokenExpiryStatus.Refreshed

internal class TokenRefreshFlatMap(
    private val useCase: RefreshAccessTokenWhileActiveUseCase
) : suspend (FlowCollector<Unit>, AccessToken) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Unit>, value: AccessToken) {
        // Refresh one minute before the token expires
        val duration = (value.status as? Refreshed)
            ?.expiresAt
            ?.let { expiresAt -> Duration.between(ZonedDateTime.now(), expiresAt.minusSeconds(60)) }
            ?: Duration.ZERO

        // Example: an expiry ten minutes away gives nine minutes, or 540000 ms. An expiry less
        // than a minute away, one already past, a gap under one whole second, or a non-Refreshed
        // token gives 0, and the refresh starts at once.
        val delay = duration.takeIf { it.seconds > 0 }?.toMillis() ?: 0L

        useCase.logger.debug("Waiting before refreshing access token, delay={$delay}ms")

        delay(timeMillis = delay)

        // The refresh flow is created only after the delay, and it is asked to force a logout if
        // it fails.
        val flow = useCase.tokenStore.refreshToken(forceLogoutIfFailed = true)

        collector.emitAll(
            object : Flow<Unit> {
                override suspend fun collect(collector: FlowCollector<Unit>) {
                    flow.collect(
                        collector = TokenRefreshCollector(
                            downstream = collector,
                            useCase = useCase
                        )
                    )
                }
            }
        )
    }
}
