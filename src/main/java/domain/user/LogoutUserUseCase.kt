package domain.user

import notification.NotificationRepository
import session.LogoutDataSource
import tokenrefresh.TokenStorage

/**
 * The user's own logout (the profile's logout dialog): the session ends on the server (its refresh
 * token), the device's push token is deleted, and the session is forgotten on this device.
 */
class LogoutUserUseCase(
    val notificationRepository: NotificationRepository,
    val tokenRepository: LogoutDataSource,
    private val tokenStorage: TokenStorage,
    private val account: AccountRepository,
) {
    suspend fun execute(params: Unit) {
        LogoutUserTokenRemovalStep(this, tokenStorage.getRefreshToken())()
        LogoutUserCacheClearStep(this)()
        account.logout()
    }
}
