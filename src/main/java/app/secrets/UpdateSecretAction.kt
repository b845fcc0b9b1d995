package app.secrets

import fi.velriria.mobile.data.secrets.SecretsRepositoryImpl

class UpdateSecretAction(
    private val repository: SecretsRepositoryImpl, private val secret: String
) {
    /**
     * Passes the list and the bound secret to the service and returns its result untyped.
     */
    suspend operator fun invoke(list: List<*>): Any? {
        return repository.service.updateSecrets(list, secret)
    }
}
