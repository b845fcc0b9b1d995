package app.auth.logout

import android.os.Looper
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.TokenStorage
import testsupport.TestBackend
import tokens.TokenRepository

/** The forced logout, with Koin as MainApplication starts it. */
@RunWith(RobolectricTestRunner::class)
class LogoutStateTest {

    @Test
    fun refreshRejectedByTheServerRunsTheLogoutCallbackOnce() {
        val server = TestBackend.start()
        try {
            val koin = GlobalContext.get()
            val state = koin.get<LogoutState>()
            var logouts = 0
            state.callback = { logouts++ }
            koin.get<TokenStorage>().setRefreshToken("refresh-token-the-server-does-not-know")

            runBlocking {
                koin.get<TokenRepository>().refreshToken(true).toList()
                koin.get<TokenRepository>().refreshToken(true).toList()
            }
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(listOf("POST /api/token/v2/exchange", "POST /api/token/v2/exchange"), server.calls)
            assertEquals(1, logouts)
        } finally {
            server.close()
            stopKoin()
        }
    }
}
