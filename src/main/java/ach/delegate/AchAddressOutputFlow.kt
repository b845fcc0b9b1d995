/*
 * Turns a flow of ACH output data into a flow of address states. Collecting it collects the source
 * flow and forwards each item's address state downstream, one for one and in the same order.
 */
package ach.delegate

import ach.debit.AchOutputData
import address.AddressState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AchAddressOutputFlow(private val flow: Flow<AchOutputData>): Flow<AddressState> {
    override suspend fun collect(collector: FlowCollector<AddressState>) = flow.collect(
        AchAddressOutputCollector(collector)
    )

    private class AchAddressOutputCollector<T>(
        private val downstream: FlowCollector<AddressState>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) = downstream.emit((value as AchOutputData).addressState)
    }
}
