/*
 * Reduces every resource from the token refresh to a bare Unit signal after logging it, so
 * downstream only learns that an emission happened.
 */
package app.security

import domain.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class TokenRefreshCollector<T>(
    private val downstream: FlowCollector<Unit>,
    private val useCase: RefreshAccessTokenWhileActiveUseCase
) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        useCase.logger.debug("Refreshing access token, resource=$value")
        downstream.emit(value = Unit)
    }
}
