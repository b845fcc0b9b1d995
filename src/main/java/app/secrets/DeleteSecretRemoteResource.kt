/*
 * Deletes one kind of secret for this device using a one-time token, emitting Loading and then
 * either Success or an error resource. The app-side kind is translated to the data-layer type, and
 * the response is checked with the repository's ensureSuccessful. Any failure is logged, mapped
 * and emitted rather than thrown.
 */
package app.secrets

import app.biometric.SecretKind
import logging.AppLogger
import domain.resource.Resource
import fi.velriria.mobile.data.secrets.SecretsRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<Unit>>.deleteSecretRemoteResource(
    repository: SecretsRepositoryImpl,
    secretType: SecretKind,
    oneTimeToken: String
) {

    emit(Resource.Loading(null))
    val result: Resource<Unit> = try {
        val apiCall = repository.apiCall
        try {
            fi.velriria.mobile.data.secrets.DeleteSecretsRequestsDto(
                when(secretType) {
                    SecretKind.PIN -> fi.velriria.mobile.data.secrets.SecretType.PIN
                    SecretKind.ECP256 -> fi.velriria.mobile.data.secrets.SecretType.ECP256
                    // UNKNOWN has no data-layer type, so its exception is logged and mapped like a
                    // network failure.
                    SecretKind.UNKNOWN -> throw IllegalArgumentException("Cannot cast UNKNOWN Secret Type")
                },
                repository.deviceIdProvider.getDeviceId()

            ).let { data ->
                repository.service.deleteSecrets(data, oneTimeToken)
            }.let { response ->
                with(repository) { response.ensureSuccessful() }
            }
        } catch (e: Throwable) {
            AppLogger.error(e)
            throw apiCall.mapError(e, repository.secretErrors)
        }
        // Reached only after ensureSuccessful returns without throwing.
        Resource.Success(Unit)
    } catch (e: Throwable) {
        // Failures that already carry a resource are emitted as they are
        if (e is Resource.ErrorFactory) e.create() else Resource.Error(throwable = e)
    }
    emit(result)
}
