/*
 * Exposes the address part of a boleto output state as its own flow: each collection subscribes to
 * the upstream state flow and forwards the addressState of every value. Like any state flow
 * collection, it never completes on its own.
 */
package boleto

import app.address.AddressOutputData
import app.boleto.BoletoOutputData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Maps the [BoletoOutputData] flow to the [AddressOutputData] it holds.
 */
class AddressOutputFlow(private val upstream: MutableStateFlow<BoletoOutputData>) : Flow<AddressOutputData> {
    override suspend fun collect(collector: FlowCollector<AddressOutputData>) {
        upstream.collect(AddressOutputCollector(collector))
    }

    private class AddressOutputCollector(private val downstream: FlowCollector<AddressOutputData>) : FlowCollector<BoletoOutputData> {
        override suspend fun emit(value: BoletoOutputData) {
            downstream.emit(value.addressState)
        }
    }
}
