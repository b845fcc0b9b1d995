package app.checkout.dalmeria

import domain.resource.Resource
import kotlinx.coroutines.flow.Flow

/** Starts a strong authentication at the provider (app.dalmeria.DalmeRiaRepositoryImpl). */
interface DalmeRiaApi {
    fun fetchDalmeRiaResult(request: DalmeRiaRequest): Flow<Resource<InitDalmeRiaResponse>>
}
