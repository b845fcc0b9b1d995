package session

import domain.user.AccountRepository
import kotlinx.coroutines.runBlocking

/**
 * The session's side of the app's end: when the user removes the app's task
 * (fi.velriria.mobile.ActivityTerminationService), the session ends as a logout ends it (tokens,
 * the user and the secrets status are forgotten), so the next start opens the login.
 */
class SessionManager(private val account: AccountRepository) {
    fun handleActivityTermination(taskRemoved: Boolean) {
        if (taskRemoved) {
            runBlocking { account.logout() }
        }
    }
}
