package app.security

import app.calmetia.state.PaymentStateMachine
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule
import testsupport.ComposeScreen.waitUntil
import testsupport.MainScreen
import java.time.ZonedDateTime

/** The main screen's access-token refresher (MainViewModel's SecurityViewModel, collected by MainActivity). */
@RunWith(RobolectricTestRunner::class)
class SecurityViewModelTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theMainScreenRefreshesAnAccessTokenAMinuteBeforeItExpires() {
        MainScreen.start(backend.server)
        val session = GlobalContext.get().get<PaymentStateMachine>()
        val old = session.payload.value
        // The token now expires within the minute: it is exchanged for a new one at once.
        session.setRequest(AccessToken(old, TokenExpiryStatus.Refreshed(ZonedDateTime.now().plusSeconds(30))))
        waitUntil({ backend.server.calls.toString() }) { session.payload.value != old }
        assertTrue(backend.server.calls.contains("POST /api/token/v2/exchange"))
        assertTrue(session.payload.status is TokenExpiryStatus.Refreshed)
    }
}
