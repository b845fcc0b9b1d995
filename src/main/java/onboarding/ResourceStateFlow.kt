/*
 * Wraps an engine status flow so that its collectors receive each item in turn. A success, or an
 * error whose type class is in `recoverableErrors`, becomes `Resource.Success(Unit)`, while
 * Loading and other errors pass through unchanged.
 */
package onboarding

import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Reports success and recoverable errors as success.
class ResourceStateFlow(private val flow: Flow<Resource<Unit>>, private val engine: OnboardingEngine) : Flow<Resource<Unit>> {

    override suspend fun collect(collector: FlowCollector<Resource<Unit>>) {
        flow.collect(ResourceStateCollector(collector, engine))
    }

    private class ResourceStateCollector(private val collector: FlowCollector<Resource<Unit>>, private val engine: OnboardingEngine) : FlowCollector<Resource<Unit>> {
        override suspend fun emit(value: Resource<Unit>) {
            collector.emit(
                when {
                    // `&&` binds tighter than `||`. The class must match exactly, so a subclass of
                    // a listed error is still reported as an error.
                    value is Resource.Success || value is Resource.Error && value.type::class in engine.recoverableErrors -> Resource.Success(Unit)
                    else -> value
                },
            )
        }
    }
}
