package fi.velriria.mobile.user

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.calmetia.state.PaymentStateMachine
import app.security.AccessToken
import app.security.TokenExpiryStatus
import backend.DataEndpoints
import domain.user.Country
import domain.user.DalmeRiaState
import domain.user.User
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.MainActivity
import fi.velriria.mobile.common.view.account.BenefitAccountSelector
import fi.velriria.mobile.launcher.StartRun
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule
import testsupport.ComposeScreen
import testsupport.ComposeScreen.waitUntil
import tokenrefresh.TokenStorage
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
class UserFragmentTest {

    @get:Rule
    val backend = BackendRule()

    /** The main screen of a signed-in user, on its profile tab. */
    private fun openProfile(): MainActivity {
        val (refresh, access) = DataEndpoints.openSession(backend.server, 3600)
        val koin = GlobalContext.get()
        koin.get<TokenStorage>().setRefreshToken(refresh)
        val session = koin.get<PaymentStateMachine>()
        session.setCallback(User(1, "employee", "Anna", "Virtanen", Country.FINLAND, dalmeRia = DalmeRiaState.COMPLETED))
        session.setRequest(AccessToken(access, TokenExpiryStatus.Refreshed(ZonedDateTime.now().plusHours(1))))
        val run = StartRun.launch(null)
        assertEquals(MainActivity::class.java.name, run.handOff?.component?.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, run.handOff).setup().get()
        activity.binding.bottomNavigation.selectedItemId = R.id.user
        waitUntil({ activity.navController.currentDestination.toString() }) {
            activity.navController.currentDestination?.id == R.id.screenUser
        }
        return activity
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun selectors(view: View): List<BenefitAccountSelector> = views(view).filterIsInstance<BenefitAccountSelector>()

    @Test
    fun theProfileTabShowsTheUserFromTheServer() {
        val activity = openProfile()
        waitUntil({ ComposeScreen.texts(activity).toString() + backend.server.calls }) {
            ComposeScreen.texts(activity).containsAll(listOf("Maija Meikäläinen", "+358401234567", "maija@example.com"))
        }
    }

    @Test
    fun theActivateBenefitsButtonOpensTheBenefitsActivation() {
        val activity = openProfile()
        lateinit var selector: BenefitAccountSelector
        waitUntil({ "no account selector" }) {
            selectors(activity.window.decorView).firstOrNull()?.also { selector = it } != null
        }
        views(selector).filterIsInstance<Button>().single { it.text == "Activate employee benefits" }.performClick()
        waitUntil({ activity.navController.currentDestination.toString() }) {
            activity.navController.currentDestination?.id == R.id.screenBenefitsActivation
        }
    }
}
