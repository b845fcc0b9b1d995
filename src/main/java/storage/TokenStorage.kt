package storage

import app.security.AccessToken
import domain.resource.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Where the auth layer keeps the tokens: the access token (with its expiry), the refresh token
 * that exchanges for a new one, and the device id sent with the exchange. [accessToken] gives a
 * usable access token, refreshing it first when it is missing or expires (or when forced).
 */
interface TokenStorage {
    fun getAccessToken(): AccessToken

    fun setAccessToken(accessToken: AccessToken)

    fun getRefreshToken(): String

    fun setRefreshToken(refreshToken: String)

    fun getDeviceId(): String

    fun accessToken(forceRefresh: Boolean = true): Flow<Resource<String>>
}
