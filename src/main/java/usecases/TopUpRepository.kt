package usecases

import app.balance2.BalancesRedirectUrlResult
import app.balance2.BalancesRepository
import db.amount.Amount2
import domain.resource.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Starts a top-up of the user's own money (POST /api/user/balances/v1/topup/online_payment): the
 * result is the payment page to open.
 */
class TopUpRepository(private val balancesRepository: BalancesRepository) {

    /** The amount as the user typed it, in euros ("12.50"). */
    data class Params(val amount: String)

    @Suppress("UNCHECKED_CAST")
    fun execute(params: Params): Flow<Resource<BalancesRedirectUrlResult>> =
        balancesRepository.observeBalance(Amount2(params.amount, CURRENCY)) as Flow<Resource<BalancesRedirectUrlResult>>

    companion object {
        const val CURRENCY = "EUR"
    }
}
