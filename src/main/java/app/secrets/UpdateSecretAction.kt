package app.secrets

import fi.velriria.mobile.data.secrets.SecretRequestDto
import fi.velriria.mobile.data.secrets.SecretsRepositoryImpl
import retrofit2.Response

class UpdateSecretAction(
    private val repository: SecretsRepositoryImpl, private val secret: String
) {
    /**
     * Passes the list and the bound secret to the service and returns its raw Response.
     */
    suspend operator fun invoke(list: List<SecretRequestDto>): Response<Unit> {
        return repository.service.updateSecrets(list, secret)
    }
}
