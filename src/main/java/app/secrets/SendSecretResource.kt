/*
 * Sends secrets to the server through the supplied action and stores the reply, as a flow that
 * emits loading and then exactly one success or error.
 */
package app.secrets

import domain.model.Secret
import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiError
import fi.velriria.mobile.data.secrets.SecretsRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logging.AppLogger
import network.SendSecretResponse

class SendSecretResource(
    private val repository: SecretsRepositoryImpl,
    private val action: suspend (secretItems: List<SecretItem>) -> SendSecretResponse,
    private val secretItems: List<Secret>
) {
    suspend operator fun invoke(): Flow<Resource<Unit>> = flow<Resource<Unit>> {
        emit(Resource.Loading(null))

        val result: Resource<Unit> = try {
            val errorMapper = repository.errorMapper
            try {
                // Each domain Secret is converted by the repository before the action runs, and
                // the response is stored only if the action returns normally.
                val response = action(secretItems.map { repository.toSecretItem(it) })
                repository.storeSecrets(response)
            } catch (throwable: Throwable) {
                AppLogger.d(throwable)
                // A failure in conversion, the call or storing is mapped through the secret error
                // adapter.
                throw errorMapper.map(
                    throwable,
                    errorMapper.adapters.adapterFor(ApiError.SecretError::class.java)
                )
            }
            Resource.Success(Unit)
        } catch (throwable: Throwable) {
            // A mapped error that is a Resource.Failure becomes its own resource; any other
            // throwable becomes an Error without data.
            if (throwable is Resource.Failure) throwable.toResource()
            else Resource.Error(
                throwable = throwable,
                data = null
            )
        }
        emit(result)
    }
}
