/*
 * Turns a flow of ACH output data into a flow of address states for the stored delegate. It
 * forwards only each item's address state downstream, one for one and in order.
 */
package ach.delegate

import ach.debit.AchOutputData
import address.AddressState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StoredAchAddressOutputFlow(private val flow: Flow<AchOutputData>): Flow<AddressState> {
    override suspend fun collect(collector: FlowCollector<AddressState>) = flow.collect(
        StoredAchAddressOutputCollector(collector)
    )

    private class StoredAchAddressOutputCollector<T>(
        private val downstream: FlowCollector<AddressState>
    ) : FlowCollector<T> {
        // The cast holds because this collector is only handed to a Flow<AchOutputData>.
        override suspend fun emit(value: T) = downstream.emit((value as AchOutputData).addressState)
    }
}
