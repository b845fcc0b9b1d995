package session

/** Ends the session on the server (POST /api/logout/v1 with the refresh token). */
interface LogoutDataSource {
    suspend fun logout(refreshToken: String)
}
