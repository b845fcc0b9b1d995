/*
 * Suspends until the store's token flow yields a token that has status Refreshed and passes
 * `isValidFor(15L)`, then returns its string.
 */
package app.auth.http

import app.calmetia.state.PaymentStateMachine
import app.security.AccessToken
import app.security.TokenExpiryStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

class AccessTokenWaiter(private val store: PaymentStateMachine) {

    suspend operator fun invoke(): String {
        return store.items.filteredToken().first().value
    }

    /**
     * Tokens in any other status are dropped, even when still valid.
     */
    private fun Flow<AccessToken>.filteredToken(): Flow<AccessToken> = filter { token ->
        when (token.status) {
            is TokenExpiryStatus.Refreshed -> token.isValidFor(15L)
            else -> false
        }
    }
}
