/*
 * Calls the logout endpoint and logs failures instead of throwing, so logout returns normally on
 * any error except cancellation.
 */
package app.auth.logout

import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import timber.log.Timber
import session.LogoutDataSource

class LogoutRequester(val api: LogoutApi) : LogoutDataSource {
    override suspend fun logout(refreshToken: String) {
        try {
            api.logout(refreshToken)
        } catch (e: HttpException) {
            // A redirect answer is not reported as a failed logout
            if (e.code() != 302) {
                Timber.e(e, "Error while logout")
            }
        } catch (e: Throwable) {
            // Rethrown so cancellation reaches the coroutine instead of being logged as an error.
            if (e is CancellationException) throw e
            Timber.e(e, "Error while logout")
        }
    }
}
