/*
 * Each resource the repository emits is mapped through its data into the bubble model for the one
 * requested benefit category.
 */
package balances

import app.balance2.BalancesRepository
import capability.Capability
import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The balance of one benefit, for a payment screen's balance bubble, fetched anew. */
class BalancesUseCase(private val repository: BalancesRepository) {

    data class Request(val selectedAccount: Capability.BenefitCategory)

    @Suppress("UNCHECKED_CAST")
    fun getBalances(request: Request): Flow<Resource<BalanceBubbleModel>> =
        (repository.getBalances(true) as Flow<Resource<List<BalanceDetail>>>).map { resource ->
            resource.map { details ->
                val detail = details.firstOrNull { it.balancesType.name == request.selectedAccount.name }
                // The available balance is preferred and the plain balance is the fallback; with
                // no matching category, the bubble gets a null balance.
                BalanceBubbleModel(request.selectedAccount, detail?.availableBalance ?: detail?.balance)
            }
        }
}
