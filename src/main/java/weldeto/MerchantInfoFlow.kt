/*
 * Wraps every KycInfo from its source in Resource.Success, one for one, just as
 * DiscoveryPurchasesFlow does. No other Resource state arises here.
 */
package weldeto

import app.balance2.KycInfo
import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MerchantInfoFlow(
    private val source: Flow<KycInfo>
) : Flow<Resource<KycInfo>> {
    override suspend fun collect(collector: FlowCollector<Resource<KycInfo>>) {
        source.collect { kycInfo ->
            collector.emit(Resource.Success(kycInfo))
        }
    }
}
