/*
 * Forwards resources to a downstream collector while recording in caller-owned flags whether a
 * success or a non-timeout error passed through; timeout errors are dropped and set neither flag.
 */
package adyen.remote

import domain.resource.ErrorType.Remote.Adyen.AdyenTimeoutError
import domain.resource.Resource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class FilterNotNullCollector<T : Any>(
    private val downstream: FlowCollector<Resource<T>>,
    private val failureSeen: Ref.BooleanRef,
    private val successSeen: Ref.BooleanRef,
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Error -> {
                // A dropped timeout leaves both flags unset, so a loop that reads them treats the
                // round as still pending.
                if (value.type is AdyenTimeoutError) {
                    // ignore
                } else {
                    failureSeen.element = true
                    downstream.emit(value)
                }
            }

            is Resource.Loading -> downstream.emit(value)
            is Resource.Success -> {
                successSeen.element = true
                downstream.emit(value)
            }
        }
    }
}
