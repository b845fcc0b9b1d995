package storage

import app.security.AccessToken
import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import tokens.TokenRepository

/**
 * The auth layer's TokenStorage over the session's token store (tokenrefresh.TokenStorage: the
 * access token in the session store, the refresh token and device id in preferences). Refreshing
 * goes through the token repository, which writes the new tokens back there.
 */
class SessionTokenStorage(
    private val store: tokenrefresh.TokenStorage,
    private val repository: Lazy<TokenRepository>,
) : TokenStorage {

    override fun getAccessToken(): AccessToken = store.getAccessToken()

    override fun setAccessToken(accessToken: AccessToken) = store.setAccessToken(accessToken)

    override fun getRefreshToken(): String = store.getRefreshToken()

    override fun setRefreshToken(refreshToken: String) = store.setRefreshToken(refreshToken)

    override fun getDeviceId(): String = store.getDeviceId()

    override fun accessToken(forceRefresh: Boolean): Flow<Resource<String>> {
        val current = getAccessToken()
        return if (!forceRefresh && current.isValidFor(VALID_FOR_SECONDS)) {
            flowOf(Resource.Success(current.value))
        } else {
            repository.value.refreshToken(forceLogoutIfFailed = false)
        }
    }

    private companion object {
        const val VALID_FOR_SECONDS = 15L
    }
}
