package auth.blocked

import kotlinx.coroutines.CoroutineScope

/**
 * Runs when the account is found blocked: the session on this device ends (the user has to log
 * in again).
 */
class BlockedStateRemotePlugin(
    private val handler: AccountBlockedHandler,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.accountRepository.logout()
    }
}
