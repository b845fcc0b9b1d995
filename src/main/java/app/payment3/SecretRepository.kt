package app.payment3

import domain.resource.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Exchanges the session's refresh token for a new access token with the one-time token a verified
 * secrets challenge gave (the secret proof). Emits the new access token.
 */
interface SecretRepository {
    fun verify(secretProof: String): Flow<Resource<String>>
}
