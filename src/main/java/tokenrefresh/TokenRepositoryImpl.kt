package tokenrefresh

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.security.AccessToken
import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import storage.TokenStorage
import tokens.TokenRepository

/**
 * The token repository: [RefreshTokenFetchJob] does the exchange (POST /api/token/v2/exchange)
 * and stores the new tokens, [LoggingTokenFlow] marks the token expired when the server asks for a
 * PIN challenge. A failed refresh with forceLogoutIfFailed sends the UNAUTHORIZED_ACTION broadcast
 * that ends the session, as the authenticator does after repeated 401s.
 */
class TokenRepositoryImpl(
    val tokenStorage: TokenStorage,
    val api: RefreshTokenApi,
    val errorMapper: ApiCall,
    val expiryParser: TokenExpiryParser,
    private val broadcasts: LocalBroadcastManager,
    private val clientId: String? = null,
) : TokenRepository {

    override fun currentToken(): AccessToken = tokenStorage.getAccessToken()

    override fun refreshToken(forceLogoutIfFailed: Boolean): Flow<Resource<String>> =
        LoggingTokenFlow(flow { RefreshTokenFetchJob(this@TokenRepositoryImpl, true, clientId, this).run() }, this)
            .onEach {
                if (forceLogoutIfFailed && it is Resource.Error) {
                    broadcasts.sendBroadcast(Intent("UNAUTHORIZED_ACTION"))
                }
            }
}
