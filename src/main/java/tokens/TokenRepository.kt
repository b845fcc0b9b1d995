package tokens

import app.security.AccessToken
import domain.resource.Resource
import kotlinx.coroutines.flow.Flow

/** The access token of the session and its refresh (POST /api/token/v2/exchange). */
interface TokenRepository {
    fun currentToken(): AccessToken

    /**
     * Exchanges the refresh token for a new access token; emits Loading, then the new token or the
     * error. With [forceLogoutIfFailed] a failed exchange ends the session (forced logout).
     */
    fun refreshToken(forceLogoutIfFailed: Boolean): Flow<Resource<String>>
}
