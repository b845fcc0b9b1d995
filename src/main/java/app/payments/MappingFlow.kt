/*
 * Wraps an upstream payment flow so that each collection routes every emitted Resource through a
 * MappingCollector, which runs the use case's side effects before forwarding it.
 */
package app.payments

import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow(
    private val upstream: Flow<Resource<Payment>>,
    private val mapper: MakeOnSitePaymentUseCase
) : Flow<Resource<Payment>> {

    override suspend fun collect(collector: FlowCollector<Resource<Payment>>) {
        upstream.collect(MappingCollector(collector, mapper))
    }
}
