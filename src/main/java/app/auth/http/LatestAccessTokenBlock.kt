package app.auth.http

import app.calmetia.state.PaymentStateMachine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The runBlocking body of AuthInterceptor when another request already refreshed the token:
 * waits for the session's valid token (AccessTokenWaiter).
 */
class LatestAccessTokenBlock(
    private val session: PaymentStateMachine,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<String?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<String?>): Any? {
        val block: suspend () -> String? = { AccessTokenWaiter(session).invoke() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
