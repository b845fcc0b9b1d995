/*
 * Posts secrets with the one-time token as the Authorization header and returns the raw response
 * unchecked.
 */
package app.secrets

import fi.velriria.mobile.data.secrets.SecretRequestDto
import fi.velriria.mobile.data.secrets.SecretsRepositoryImpl

internal suspend fun createSecret(
    repository: SecretsRepositoryImpl,
    secrets: List<SecretRequestDto>,
    oneTimeToken: String
) = repository.service.postSecrets(
    secrets,
    oneTimeToken
)
