package domain.user

import domain.resource.Resource
import kotlinx.coroutines.flow.Flow

/** Fetches the signed-in user anew once benefits were connected to the account. */
interface BenefitRefresher {

    fun refresh(params: Unit): Flow<Resource<User>>
}
