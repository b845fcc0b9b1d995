package app.checkout.dalmeria

import domain.resource.Resource
import kotlinx.coroutines.flow.Flow

/** Starts a strong authentication at the provider (app.dalmeria.DalmeRiaRepositoryImpl). */
interface DalmeRiaApi {
    fun fetchDalmeRiaResult(request: DalmeRiaRequest): Flow<Resource<InitDalmeRiaResponse>>

    /** The onboarding's strong authentication, tied to the onboarding token (request.identifier). */
    fun submitDalmeRia(request: DalmeRiaRequest): Flow<Resource<InitDalmeRiaResponse>>
}
