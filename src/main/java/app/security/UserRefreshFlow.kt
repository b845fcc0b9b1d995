/*
 * Logs each resource that comes from the source and re-emits it, typed as a Resource of Unit, to
 * the collector. Each collect wraps the caller's collector in a new UserRefreshCollector, so
 * nothing is shared between collections.
 */
package app.security

import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserRefreshFlow(
    private val source: Flow<Resource<*>>,
    private val useCase: LockUseCase
) : Flow<Resource<Unit>> {

    override suspend fun collect(collector: FlowCollector<Resource<Unit>>) {
        source.collect(
            collector = UserRefreshCollector(
                downstream = collector,
                useCase = useCase
            )
        )
    }

    private class UserRefreshCollector(
        private val downstream: FlowCollector<Resource<Unit>>,
        private val useCase: LockUseCase
    ) : FlowCollector<Resource<*>> {

        override suspend fun emit(value: Resource<*>) {
            // Logging comes before the emit, so a value is recorded even if downstream suspends on
            // it.
            useCase.logger.debug("refreshUserFlow: $value")
            downstream.emit(value as Resource<Unit>)
        }
    }
}
