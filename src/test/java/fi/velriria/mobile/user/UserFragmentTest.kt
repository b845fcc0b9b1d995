package fi.velriria.mobile.user

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import domain.user.User
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.MainActivity
import fi.velriria.mobile.common.view.account.BenefitAccountSelector
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule
import testsupport.MainScreen
import testsupport.ComposeScreen
import testsupport.ComposeScreen.waitUntil

@RunWith(RobolectricTestRunner::class)
class UserFragmentTest {

    @get:Rule
    val backend = BackendRule()

    /** The main screen of a signed-in user, on its profile tab. */
    private fun openProfile(): MainActivity {
        val activity = MainScreen.start(backend.server).get()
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
