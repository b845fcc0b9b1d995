package fi.velriria.mobile.user

import android.view.View
import android.widget.Button
import domain.user.User
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.common.view.account.BenefitAccountSelector
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule
import testsupport.ComposeScreen
import testsupport.ComposeScreen.waitUntil

@RunWith(RobolectricTestRunner::class)
class UserFragmentTest {

    @get:Rule
    val backend = BackendRule()

    private fun selectors(view: View): List<BenefitAccountSelector> = ProfileScreen.views(view).filterIsInstance<BenefitAccountSelector>()

    @Test
    fun theProfileTabShowsTheUserFromTheServer() {
        val activity = ProfileScreen.open(backend.server)
        waitUntil({ ComposeScreen.texts(activity).toString() + backend.server.calls }) {
            ComposeScreen.texts(activity).containsAll(listOf("Maija Meikäläinen", "+358401234567", "maija@example.com"))
        }
    }

    @Test
    fun theActivateBenefitsButtonOpensTheBenefitsActivation() {
        val activity = ProfileScreen.open(backend.server)
        lateinit var selector: BenefitAccountSelector
        waitUntil({ "no account selector" }) {
            selectors(activity.window.decorView).firstOrNull()?.also { selector = it } != null
        }
        ProfileScreen.views(selector).filterIsInstance<Button>().single { it.text == "Activate employee benefits" }.performClick()
        waitUntil({ activity.navController.currentDestination.toString() }) {
            activity.navController.currentDestination?.id == R.id.screenBenefitsActivation
        }
    }
}
