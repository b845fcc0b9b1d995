/*
 * Wraps the two wallet backend calls as flows that emit Loading and then one Success or Error.
 */
package wallet

import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiError
import fi.velriria.mobile.data.core.api.ApiException
import fi.velriria.mobile.data.wallet.IntegrationDataRequestDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Loading, then the partner's integration data or the wallet error the backend answers. */
fun integrationDataFlow(repository: WalletRepository, request: IntegrationDataRequest): Flow<Resource<IntegrationDataResponse>> =
    walletCall(repository) {
        // The request DTO takes the host, the scheme and the api key, in that order.
        repository.api.getIntegrationData(IntegrationDataRequestDto(request.host, request.scheme, request.apiKey))
            .response.toIntegrationInfo()
    }

/** Loading, then the wallet token or the wallet error the backend answers. */
fun walletTokenFlow(repository: WalletRepository, apiKey: String): Flow<Resource<String>> =
    walletCall(repository) { repository.api.createWalletToken(apiKey).response.encryptedWalletToken }

private fun <T> walletCall(repository: WalletRepository, call: suspend () -> T): Flow<Resource<T>> = flow {
    emit(Resource.Loading(null))
    // The inner catch reads any failure of the call with the wallet error adapter. The outer catch
    // turns an ApiException into the resource it builds itself, and any other throwable into
    // Resource.Error, so a failed call ends as an emitted value rather than a thrown one.
    val resource = try {
        val apiCall = repository.apiCall
        val data = try {
            call()
        } catch (e: Throwable) {
            throw apiCall.mapError(e, apiCall.errorAdapters.adapter(ApiError.WalletError::class.java))
        }
        Resource.Success(data)
    } catch (e: Throwable) {
        if (e is ApiException) e.toResource() else Resource.Error(throwable = e)
    }
    emit(resource)
}
