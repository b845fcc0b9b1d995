package tokenrefresh

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.calmetia.state.PaymentStateMachine
import app.livedata.JwtDecoder
import app.payment3.SecretRepository
import app.secrets.DeviceIdProvider
import app.security.AccessToken
import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import tokens.TokenRepository

/**
 * The session's tokens: exchanges the refresh token for a new access token (POST
 * /api/token/v2/exchange), with the one-time token of a verified secrets challenge as the secret
 * proof when the session is locked. As the session's TokenRepository it refreshes the access token
 * with the refresh token alone; a failed refresh with forceLogoutIfFailed sends the
 * UNAUTHORIZED_ACTION broadcast that ends the session, as the authenticator does after repeated 401s.
 */
class TokenRepositoryImpl(
    val api: RefreshTokenApi,
    val errorMapper: ApiCall,
    val tokenStorage: TokenStorage,
    private val broadcasts: LocalBroadcastManager? = null,
) : SecretRepository, TokenRepository {

    val expiryParser = ExpiryParser

    /** Unlocks the session with the secret proof: emits the new access token. */
    override fun verify(secretProof: String): Flow<Resource<String>> =
        LoggingTokenFlow(flow { RefreshTokenFetchJob(this@TokenRepositoryImpl, false, secretProof, this).run() }, this)

    override fun currentToken(): AccessToken = tokenStorage.getAccessToken()

    override fun refreshToken(forceLogoutIfFailed: Boolean): Flow<Resource<String>> =
        LoggingTokenFlow(flow { RefreshTokenFetchJob(this@TokenRepositoryImpl, true, null, this).run() }, this)
            .onEach {
                if (forceLogoutIfFailed && it is Resource.Error) {
                    broadcasts?.sendBroadcast(Intent("UNAUTHORIZED_ACTION"))
                }
            }
}

/**
 * Where the session's tokens are kept: the access token in the session store, the refresh token in
 * the app's preferences.
 */
class TokenStorage(
    context: Context,
    private val session: PaymentStateMachine,
    private val deviceIdProvider: DeviceIdProvider,
) {
    private val preferences = context.getSharedPreferences("session_tokens", Context.MODE_PRIVATE)

    fun getAccessToken(): AccessToken = session.payload

    fun setAccessToken(token: AccessToken) = session.setRequest(token)

    fun getRefreshToken(): String = preferences.getString(KEY_REFRESH, null) ?: ""

    fun setRefreshToken(token: String) {
        preferences.edit().putString(KEY_REFRESH, token).apply()
    }

    fun getDeviceId(): String = deviceIdProvider.getDeviceId()

    private companion object {
        const val KEY_REFRESH = "refresh_token"
    }
}

/** The expiry ("exp", seconds) of a JWT access token; null for a token of another form. */
object ExpiryParser {
    fun expiryOf(token: String): ZonedDateTime? = try {
        val json = JSONObject(JwtDecoder.decodePayload(token))
        if (json.has("exp")) ZonedDateTime.ofInstant(Instant.ofEpochSecond(json.getLong("exp")), ZoneOffset.UTC) else null
    } catch (e: Exception) {
        null
    }
}
