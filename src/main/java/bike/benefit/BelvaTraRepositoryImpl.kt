package bike.benefit

import app.balance2.BalanceDetail
import app.balance2.BalancesRepository
import app.balance2.BenefitType
import app.calmetia.state.PaymentStateMachine
import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * The user's bike benefit: fetched from the server into the bike_benefit table and followed there
 * (BikeBalanceFlow), and its policy terms approved (ApproveBikePolicyTermsContinuation). Both
 * calls name the employee of the user's bike benefit balance and the signed-in user.
 */
class BelvaTraRepositoryImpl(
    val api: BelvaTraApi,
    val apiCall: ApiCall,
    val dao: BelvaTraDao,
    private val balances: BalancesRepository,
    private val session: PaymentStateMachine,
) {
    fun getBikeBalance(): Flow<Resource<BelvaTra>> = flow { BikeBalanceFlow(this@BelvaTraRepositoryImpl)(this) }

    fun approveBikePolicyTerms(): Flow<Resource<Unit>> = ApproveBikePolicyTermsContinuation(this).approveBikePolicyTerms()

    /** The employee id of the stored bike benefit balance and the signed-in user's id. */
    @Suppress("UNCHECKED_CAST")
    suspend fun userIds(): Pair<Int, Int> {
        val details = (balances.localBalances as Flow<Resource<List<BalanceDetail>>>).first { it.data != null }.data!!
        val bike = details.first { it.balancesType == BenefitType.BICYCLE }
        return bike.employeeId to session.callback!!.id
    }
}
