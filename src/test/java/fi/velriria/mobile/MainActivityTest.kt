package fi.velriria.mobile

import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.discovery.DiscoveryFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule
import testsupport.MainScreen
import testsupport.ComposeScreen.waitUntil
import testsupport.texts

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @get:Rule
    val backend = BackendRule()

    /** A signed-in user with a valid access token: the launcher hands off to the main screen. */
    private fun startMain(): MainActivity = MainScreen.start(backend.server).get()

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
