package domain.user

import app.calmetia.state.PaymentStateMachine
import kotlinx.coroutines.flow.lastOrNull
import tokens.TokenRepository

/**
 * The session's access-token refresh that the login host runs while an auto-login is attempted
 * (onboarding2.LoginViewModel.handleApiAccessTokenRefresh): one exchange of the stored refresh
 * token; a failed exchange ends the session (forced logout). The attempt is then over: the login
 * tells the user once that the session expired.
 */
class UserSettings(private val tokens: TokenRepository, private val session: PaymentStateMachine) {

    suspend fun execute(params: Unit) {
        tokens.refreshToken(true).lastOrNull()
        session.stop()
    }
}
