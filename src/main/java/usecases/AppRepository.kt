package usecases

import app.balance2.BalancesRepository
import app.balance2.TopupOptions
import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The top-up limits (TopUpViewModel): the first top-up option of the balances management details
 * (GET /api/user/balances/v1/management).
 */
class AppRepository(private val balancesRepository: BalancesRepository) {

    @Suppress("UNCHECKED_CAST")
    fun execute(): Flow<Resource<TopupOptions>> =
        (balancesRepository.getBalancesManagement() as Flow<Resource<app.balance2.BalancesManagementDetail>>)
            .map { resource -> resource.map { detail -> detail.topupOptions.first() } }
}
