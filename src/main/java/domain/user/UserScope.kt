package domain.user

import app.balance2.BalancesRepository
import domain.resource.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Brings what the user holds up to date after it changed on the server (a linked partner account
 * adds its balance): the balances are fetched again; the flow ends once the refresh is asked for.
 */
class UserScope(private val balances: BalancesRepository) : FlowUseCase<Unit, Unit>(Dispatchers.IO) {

    override fun createFlow(parameters: Unit): Flow<Unit> = flow {
        balances.refreshBalancesDetails(true)
        emit(Unit)
    }
}
