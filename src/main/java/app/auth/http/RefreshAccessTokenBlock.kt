package app.auth.http

import app.security.AccessToken
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The runBlocking body of AuthInterceptor when the access token is about to expire: gets a fresh
 * token (waiting for a PIN challenge when the server asks for one), see getAccessToken.
 */
class RefreshAccessTokenBlock(
    private val interceptor: AuthInterceptor,
    private val accessToken: AccessToken,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<String?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<String?>): Any? {
        val block: suspend () -> String? = { interceptor.getAccessToken(accessToken) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
