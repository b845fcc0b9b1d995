/*
 * Checks that when the server rejects a stored refresh token, the forced-logout callback on the
 * Koin-held LogoutState runs once, even though two refreshes are attempted. Everything is read
 * from the global Koin, which must already be running because nothing in the test starts it. The
 * callback and a refresh token the server does not recognise are set first. Both refreshes then
 * run to completion, and the main looper is drained before the count is checked.
 */
package app.auth.logout

import android.os.Looper
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.TokenStorage
import testsupport.BackendRule
import tokens.TokenRepository

/** The forced logout, with Koin as MainApplication starts it. */
@RunWith(RobolectricTestRunner::class)
class LogoutStateTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun refreshRejectedByTheServerRunsTheLogoutCallbackOnce() {
        val koin = GlobalContext.get()
        val state = koin.get<LogoutState>()
        var logouts = 0
        // The counter is set before any refresh, so a logout fired by either attempt is counted.
        state.callback = { logouts++ }
        koin.get<TokenStorage>().setRefreshToken("refresh-token-the-server-does-not-know")

        runBlocking {
            koin.get<TokenRepository>().refreshToken(true).toList()
            koin.get<TokenRepository>().refreshToken(true).toList()
        }
        // Runs the work queued on the main thread, so a callback posted there has happened before
        // the count is checked.
        shadowOf(Looper.getMainLooper()).idle()

        // Both refreshes reach the exchange endpoint, so the single logout is not because the
        // second refresh was skipped.
        assertEquals(listOf("POST /api/token/v2/exchange", "POST /api/token/v2/exchange"), backend.server.calls)
        assertEquals(1, logouts)
    }
}
