package domain.user

import kotlinx.coroutines.flow.lastOrNull
import tokens.TokenRepository

/**
 * The session's access-token refresh that the login host runs while an auto-login is attempted
 * (onboarding2.LoginViewModel.handleApiAccessTokenRefresh): one exchange of the stored refresh
 * token; a failed exchange ends the session (forced logout).
 */
class UserSettings(private val tokens: TokenRepository) {

    suspend fun execute(params: Unit) {
        tokens.refreshToken(true).lastOrNull()
    }
}
