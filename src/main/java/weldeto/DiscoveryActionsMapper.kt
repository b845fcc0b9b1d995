/*
 * Translates each verification set into a single KycInfo state and pushes it to a wrapped
 * collector. It acts as a mapping stage between an upstream flow of sets and a downstream
 * consumer.
 */
package weldeto

import app.balance2.KycInfo
import domain.user.KycStatus
import domain.user.VerificationSet
import kotlinx.coroutines.flow.FlowCollector

class DiscoveryActionsMapper(
    private val downstream: FlowCollector<KycInfo>
) : FlowCollector<VerificationSet> {
    override suspend fun emit(value: VerificationSet) {
        val actions = value.actions
        downstream.emit(when {
            actions == setOf(
                KycStatus.TOPUP,
                KycStatus.BENEFIT_PAYMENT
            ) -> KycInfo.KycRejected.INSTANCE
            actions == setOf(KycStatus.FINNAIR_PAYMENT) -> KycInfo.KycPending.INSTANCE
            actions == setOf(
                KycStatus.TOPUP,
                KycStatus.FINNAIR_PAYMENT,
                KycStatus.BENEFIT_PAYMENT
            ) -> KycInfo.KycCompleted.INSTANCE
            actions == setOf(KycStatus.TOPUP, KycStatus.FINNAIR_PAYMENT) -> KycInfo.KycPending.INSTANCE
            // This branch is reached only when no exact set above matched, so {TOPUP, UNKNOWN}
            // yields KycUnavailable. An empty set, or {TOPUP} alone, yields KycVisible.
            actions.contains(KycStatus.UNKNOWN) -> KycInfo.KycUnavailable.INSTANCE
            else -> KycInfo.KycVisible.INSTANCE
        })
    }
}
