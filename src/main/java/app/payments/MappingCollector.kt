package app.payments

import domain.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs the use case's side effects for each [Resource] and then passes it on unchanged to
 * [downstream].
 */
class MappingCollector(
    private val downstream: FlowCollector<Resource<Payment>>,
    private val mapper: MakeOnSitePaymentUseCase
) : FlowCollector<Resource<Payment>> {

    override suspend fun emit(resource: Resource<Payment>) {
        // Refresh on Success
        if (resource is Resource.Success) {
            mapper.refreshable.refresh()
        }
        // Every resource but Loading goes to the tracker
        if (resource !is Resource.Loading) {
            mapper.tracker.k()
        }
        // Forwarded unchanged, Loading included, and only after both side effects have been
        // invoked.
        downstream.emit(resource)
    }
}
