package fi.velriria.mobile

import app.calmetia.state.PaymentStateMachine
import app.security.AccessToken
import app.security.TokenExpiryStatus
import backend.DataEndpoints
import domain.user.Country
import domain.user.DalmeRiaState
import domain.user.User
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.discovery.DiscoveryFragment
import fi.velriria.mobile.launcher.StartRun
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule
import testsupport.ComposeScreen.waitUntil
import testsupport.texts
import tokenrefresh.TokenStorage
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @get:Rule
    val backend = BackendRule()

    /** A signed-in user with a valid access token: the launcher hands off to the main screen. */
    private fun startMain(): MainActivity {
        val (refresh, access) = DataEndpoints.openSession(backend.server, 3600)
        val koin = GlobalContext.get()
        koin.get<TokenStorage>().setRefreshToken(refresh)
        val session = koin.get<PaymentStateMachine>()
        session.setCallback(User(1, "employee", "Anna", "Virtanen", Country.FINLAND, dalmeRia = DalmeRiaState.COMPLETED))
        session.setRequest(AccessToken(access, TokenExpiryStatus.Refreshed(ZonedDateTime.now().plusHours(1))))
        val run = StartRun.launch(null)
        assertEquals(MainActivity::class.java.name, run.handOff?.component?.className)
        return Robolectric.buildActivity(MainActivity::class.java, run.handOff).setup().get()
    }

    @Test
    fun theDiscoveryItemOfTheBottomNavigationOpensTheDiscoveryHome() {
        val activity = startMain()
        activity.binding.bottomNavigation.selectedItemId = R.id.discovery
        waitUntil({ activity.navController.currentDestination.toString() }) {
            activity.navController.currentDestination?.id == R.id.screenDiscovery &&
                activity.supportFragmentManager.findFragmentById(R.id.navHostContainer)!!
                    .childFragmentManager.primaryNavigationFragment is DiscoveryFragment
        }
    }

    @Test
    fun theMainScreenOpensOnTheBalancesFromTheServer() {
        val activity = startMain()
        waitUntil({ texts(activity.window.decorView).toString() + backend.server.calls }) { texts(activity.window.decorView).any { it.contains("120,50") } }
    }
}
