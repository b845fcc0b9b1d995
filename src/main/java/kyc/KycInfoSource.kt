package kyc

import app.balance2.KycInfo
import app.calmetia.state.PaymentStateMachine
import domain.resource.FlowUseCase
import domain.resource.Resource
import domain.user.KycStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The KYC banner's state for the signed-in user: the actions that wait for the user's KYC
 * (User.verificationSet) name the banner's text (KycBannerBinder): Finnair payments only
 * (KycPending), top-ups and Finnair payments (KycCompleted), top-ups only (KycRejected), others
 * (KycUnavailable); none hides it (KycVisible). Loading until the user is known.
 */
class KycInfoSource(private val session: PaymentStateMachine) : FlowUseCase<Unit, Resource<KycInfo>>(Dispatchers.Default) {

    override fun createFlow(parameters: Unit): Flow<Resource<KycInfo>> = session.result.map { user ->
        @Suppress("SENSELESS_COMPARISON")
        if (user == null) return@map Resource.Loading<KycInfo>(null)
        val actions = user.verificationSet.actions
        val info: KycInfo = when {
            actions.isEmpty() -> KycInfo.KycVisible.INSTANCE
            actions == setOf(KycStatus.FINNAIR_PAYMENT) -> KycInfo.KycPending.INSTANCE
            actions == setOf(KycStatus.TOPUP, KycStatus.FINNAIR_PAYMENT) -> KycInfo.KycCompleted.INSTANCE
            actions == setOf(KycStatus.TOPUP) -> KycInfo.KycRejected.INSTANCE
            else -> KycInfo.KycUnavailable.INSTANCE
        }
        Resource.Success(info)
    }
}
