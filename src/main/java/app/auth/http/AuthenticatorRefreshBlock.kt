package app.auth.http

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The runBlocking body of TokenAuthenticator after a 401: refreshes the access token that the
 * rejected request carried (refreshAccessToken); null when no new token was obtained.
 */
class AuthenticatorRefreshBlock(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val staleToken: String?,
    private val authenticator: TokenAuthenticator,
) : Function2<CoroutineScope, Continuation<String?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<String?>): Any? {
        val block: suspend () -> String? = { authenticator.refreshAccessToken(staleToken) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
