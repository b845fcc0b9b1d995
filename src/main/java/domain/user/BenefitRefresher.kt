package domain.user

import domain.resource.Resource
import kotlinx.coroutines.flow.Flow

/** Fetches the signed-in user and the balances anew once benefits were connected to the account. */
fun interface BenefitRefresher {

    fun refresh(params: Unit): Flow<Resource<User>>
}
