package testsupport

import app.calmetia.state.PaymentStateMachine
import app.security.AccessToken
import app.security.TokenExpiryStatus
import backend.DataEndpoints
import backend.StubServer
import domain.user.Country
import domain.user.DalmeRiaState
import domain.user.User
import fi.velriria.mobile.MainActivity
import fi.velriria.mobile.launcher.StartRun
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import tokenrefresh.TokenStorage
import java.time.ZonedDateTime

/** The main screen as the program reaches it: a signed-in user with a valid access token, whom the launcher hands off to MainActivity. */
object MainScreen {
    @JvmStatic
    fun start(server: StubServer): ActivityController<MainActivity> {
        val (refresh, access) = DataEndpoints.openSession(server, 3600)
        val koin = GlobalContext.get()
        koin.get<TokenStorage>().setRefreshToken(refresh)
        val session = koin.get<PaymentStateMachine>()
        session.setCallback(User(1, "employee", "Anna", "Virtanen", Country.FINLAND, dalmeRia = DalmeRiaState.COMPLETED))
        session.setRequest(AccessToken(access, TokenExpiryStatus.Refreshed(ZonedDateTime.now().plusHours(1))))
        val run = StartRun.launch(null)
        assertEquals(MainActivity::class.java.name, run.handOff?.component?.className)
        return Robolectric.buildActivity(MainActivity::class.java, run.handOff).setup()
    }
}
