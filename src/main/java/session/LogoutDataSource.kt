package session

/** Ends the session on the server (POST /api/logout/v1 with the refresh token). */
interface LogoutDataSource {
    suspend fun logout(refreshToken: String)

    /** The logout step's name for it (domain.user.LogoutUserTokenRemovalStep). */
    suspend fun removeToken(token: String) = logout(token)
}
