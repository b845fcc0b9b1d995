package app.security

import app.calmetia.state.PaymentStateMachine
import domain.resource.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import logging.AppLogger
import tokens.TokenRepository

/**
 * Keeps the access token fresh while collected: for each refreshed token of the session
 * (AccessTokenFilterFlow: an expired one waits for the unlock) it waits until a minute before the
 * token expires, then refreshes it (TokenRefreshFlatMap); a failed refresh ends the session.
 */
open class RefreshAccessTokenWhileActiveUseCase(
    private val session: PaymentStateMachine,
    val tokenStore: TokenRepository,
    val logger: AppLogger.Logger
) : FlowUseCase<Unit, Unit>(Dispatchers.IO) {

    override fun createFlow(parameters: Unit): Flow<Unit> =
        AccessTokenFilterFlow(session.items).transformLatest { token -> TokenRefreshFlatMap(this@RefreshAccessTokenWhileActiveUseCase).invoke(this, token) }
}
