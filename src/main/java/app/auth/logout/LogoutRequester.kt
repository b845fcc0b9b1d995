package app.auth.logout

import on0.n_2
import rn0.a_2
import session.LogoutDataSource

class LogoutRequester(val api: LogoutApi) : LogoutDataSource {
    override suspend fun logout(refreshToken: String) {
        try {
            api.logout(refreshToken)
        } catch (e: n_2) {
            // A redirect answer is not reported as a failed logout
            if (e.a != 302) {
                // Failures are only logged, never rethrown, so the caller's logout goes on
                // whatever the server answers.
                a_2.a.e(e, "Error while logout")
            }
        } catch (e: Throwable) {
            a_2.a.e(e, "Error while logout")
        }
    }
}
