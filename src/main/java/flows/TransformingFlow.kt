package flows

import app.security.LockUseCase
import app.security.StatusLogMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that hands each value of its upstream on through a step of its owner, by kind. Kind 1
 * (LockUseCase.observeLockState): each calculated lock state is logged by the use case's logger.
 */
class TransformingFlow<T>(
    private val upstream: Flow<T>,
    private val owner: Any,
    private val kind: Int,
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        when (kind) {
            1 -> upstream.collect(StatusLogMapper(collector, owner as LockUseCase))
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
