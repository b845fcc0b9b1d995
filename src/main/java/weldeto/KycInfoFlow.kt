/*
 * Relays each item from a DiscoveryPurchasesFlow unchanged, first printing it to standard output,
 * so every emission also appears in the console.
 */
package weldeto

import app.balance2.KycInfo
import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KycInfoFlow(
    private val kycFlow: DiscoveryPurchasesFlow
) : Flow<Resource<KycInfo>> {
    override suspend fun collect(collector: FlowCollector<Resource<KycInfo>>) {
        kycFlow.collect {
            println("kycInfo($it)")
            collector.emit(it)
        }
    }
}
