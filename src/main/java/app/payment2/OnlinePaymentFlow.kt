/*
 * Passes each payment result from upstream to the collector unchanged, after side effects on the
 * mapper. Success refreshes its converter, and every non-loading state clears its settings.
 */
package app.payment2

import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import payment.PaymentResult

internal class OnlinePaymentFlow(
    private val upstream: Flow<Resource<PaymentResult>>,
    private val mapper: PaymentParametersMapper
) : Flow<Resource<PaymentResult>> {

    override suspend fun collect(collector: FlowCollector<Resource<PaymentResult>>) {
        upstream.collect(MappingCollector(collector, mapper))
    }

    private class MappingCollector(
        private val downstream: FlowCollector<Resource<PaymentResult>>,
        private val mapper: PaymentParametersMapper
    ) : FlowCollector<Resource<PaymentResult>> {

        override suspend fun emit(value: Resource<PaymentResult>) {
            // On success, refresh runs before the settings are cleared in the second check.
            when (value) {
                is Resource.Success -> {
                    mapper.converter.refresh()
                }

                else -> {
                    // Do nothing
                }
            }

            // Loading keeps the settings so that a later success or error still finds them.
            when (value) {
                is Resource.Loading -> {
                    // Do nothing yet
                }

                else -> {
                    // On success or error, clear the settings
                    mapper.settings.clear()
                }
            }

            // Emission comes last, so downstream receives a success or error only after the
            // settings are cleared.
            downstream.emit(value)
        }
    }
}
