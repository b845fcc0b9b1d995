package storage

import android.content.Context
import app.calmetia.state.PaymentStateMachine
import app.security.AccessToken
import domain.resource.Resource
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import tokens.TokenRepository

/**
 * TokenStorage over the session store (the access token the rest of the app reads) and the
 * "auth_tokens" SharedPreferences (the refresh token and this installation's device id).
 * Refreshing goes through the token repository, which writes the new tokens back here.
 */
class SessionTokenStorage(
    context: Context,
    private val session: PaymentStateMachine,
    private val repository: Lazy<TokenRepository>,
) : TokenStorage {

    private val preferences = context.getSharedPreferences("auth_tokens", Context.MODE_PRIVATE)

    override fun getAccessToken(): AccessToken = session.payload

    override fun setAccessToken(accessToken: AccessToken) = session.setRequest(accessToken)

    override fun getRefreshToken(): String = preferences.getString(KEY_REFRESH_TOKEN, "") ?: ""

    override fun setRefreshToken(refreshToken: String) {
        preferences.edit().putString(KEY_REFRESH_TOKEN, refreshToken).apply()
    }

    override fun getDeviceId(): String =
        preferences.getString(KEY_DEVICE_ID, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_DEVICE_ID, it).apply() }

    override fun accessToken(forceRefresh: Boolean): Flow<Resource<String>> {
        val current = getAccessToken()
        return if (!forceRefresh && current.isValidFor(VALID_FOR_SECONDS)) {
            flowOf(Resource.Success(current.value))
        } else {
            repository.value.refreshToken(forceLogoutIfFailed = false)
        }
    }

    private companion object {
        const val KEY_REFRESH_TOKEN = "refresh_token"
        const val KEY_DEVICE_ID = "device_id"
        const val VALID_FOR_SECONDS = 15L
    }
}
