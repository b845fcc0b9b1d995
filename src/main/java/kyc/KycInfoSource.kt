package kyc

import app.balance2.KycInfo
import app.calmetia.state.PaymentStateMachine
import domain.resource.FlowUseCase
import domain.resource.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import weldeto.DiscoveryActionsMapper
import weldeto.DiscoveryKycSource
import weldeto.DiscoveryPurchasesFlow
import weldeto.KycInfoFlow

/**
 * The KYC banner's state for the signed-in user (the KYC status use case, CoreModule's
 * KycStatusUseCase): the actions that wait for the user's KYC (User.verificationSet), mapped to the
 * banner's state by the first commit's weldeto flows (DiscoveryKycSource, DiscoveryActionsMapper,
 * DiscoveryPurchasesFlow, KycInfoFlow); a KycStatus shows the banner (KycBannerBinder).
 */
class KycInfoSource(private val session: PaymentStateMachine) : FlowUseCase<Unit, Resource<KycInfo>>(Dispatchers.Default) {

    override fun createFlow(parameters: Unit): Flow<Resource<KycInfo>> = KycInfoFlow(DiscoveryPurchasesFlow(flow {
        DiscoveryKycSource(session.result.filterNotNull()).collect(DiscoveryActionsMapper(this))
    }))
}
