/*
 * Turns each verification set from a MerchantInfoKycSource into a KycInfo and emits it, one state
 * per set. The rules match DiscoveryActionsMapper without its rejected and unavailable branches.
 */
package weldeto

import app.balance2.KycInfo
import domain.user.KycStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MerchantKycStatusFlow(
    private val merchantInfoSource: MerchantInfoKycSource
) : Flow<KycInfo> {
    override suspend fun collect(collector: FlowCollector<KycInfo>) {
        merchantInfoSource.collect { verification ->
            val actions = verification.actions
            collector.emit(when {
                // Sets are matched by exact equality, so {TOPUP, BENEFIT_PAYMENT}, or any set
                // holding UNKNOWN, falls through to KycVisible.
                actions == setOf(KycStatus.FINNAIR_PAYMENT) -> KycInfo.KycPending.INSTANCE
                actions == setOf(
                    KycStatus.TOPUP,
                    KycStatus.FINNAIR_PAYMENT,
                    KycStatus.BENEFIT_PAYMENT
                ) -> KycInfo.KycCompleted.INSTANCE
                actions == setOf(KycStatus.TOPUP, KycStatus.FINNAIR_PAYMENT) -> KycInfo.KycPending.INSTANCE
                else  -> KycInfo.KycVisible.INSTANCE
            })
        }
    }
}
