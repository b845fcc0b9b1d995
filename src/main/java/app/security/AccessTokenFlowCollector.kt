/*
 * Casts each value to AccessToken, logs it at debug level through lock.logger, then forwards the
 * original value. A value that is not an AccessToken throws ClassCastException before anything is
 * logged.
 */
package app.security

import kotlinx.coroutines.flow.FlowCollector

internal class AccessTokenFlowCollector<T>(
    private val collector: FlowCollector<T>,
    private val lock: LockUseCase
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value
            .run {
                this as AccessToken
            }.also {
                lock.logger.debug("accessTokenFlow: $it")
            }.run {
                collector.emit(value)
            }
    }
}
