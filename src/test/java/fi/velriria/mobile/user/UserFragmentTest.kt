/*
 * Robolectric tests of the main screen's profile tab against the BackendRule stub server, each
 * opened with ProfileScreen.open. A test seeds or edits server.state, acts on views or Compose
 * texts, and then polls with waitUntil or awaitValue. The polling lasts until the screen, the
 * navigation destination or the server's recorded calls and state show the effect. The
 * contact-data question tests share profileAskingToCheckTheContactData. Its data_verification
 * value chooses which question the profile asks.
 */
package fi.velriria.mobile.user

import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import domain.user.User
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.common.view.account.BenefitAccountSelector
import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.calmetia.state.PaymentStateMachine
import fi.velriria.mobile.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import testsupport.awaitValue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule
import testsupport.ComposeScreen
import testsupport.ComposeScreen.waitUntil
import backend.PinEndpoints
import backend.UserEndpoints
import fi.velriria.mobile.MainActivity

@RunWith(RobolectricTestRunner::class)
class UserFragmentTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * ProfileScreen.views walks the tree parent before children, so the outermost selector comes
     * first.
     */
    private fun selectors(view: View): List<BenefitAccountSelector> = ProfileScreen.views(view).filterIsInstance<BenefitAccountSelector>()

    @Test
    fun theProfileTabShowsTheUserFromTheServer() {
        val activity = ProfileScreen.open(backend.server)
        // The name, phone and e-mail come from the stub server's profile; the recorded calls go
        // into the failure text.
        waitUntil({ ComposeScreen.texts(activity).toString() + backend.server.calls }) {
            ComposeScreen.texts(activity).containsAll(listOf("Maija Meikäläinen", "+358401234567", "maija@example.com"))
        }
    }

    @Test
    fun pullingTheProfileDownFetchesTheUserAgain() {
        val activity = ProfileScreen.open(backend.server)
        waitUntil({ ComposeScreen.texts(activity).toString() }) { "maija@example.com" in ComposeScreen.texts(activity) }
        // The address changes at the server after the first load, so the new one can only appear
        // through a second fetch.
        @Suppress("UNCHECKED_CAST")
        (backend.server.state["user.profile"] as MutableMap<String, Any>)["email"] = "maija.m@example.com"
        val refresh = ProfileScreen.views(activity.window.decorView).filterIsInstance<SwipeRefreshLayout>().single()
        // Calls the listener held in SwipeRefreshLayout's mListener field by reflection, in place
        // of a pull gesture.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(refresh, "mListener").onRefresh()
        waitUntil({ ComposeScreen.texts(activity).toString() }) { "maija.m@example.com" in ComposeScreen.texts(activity) }
    }

    @Test
    fun theActivateBenefitsButtonOpensTheBenefitsActivation() {
        val activity = ProfileScreen.open(backend.server)
        lateinit var selector: BenefitAccountSelector
        // The selector is kept through also; the condition holds only once one exists.
        waitUntil({ "no account selector" }) {
            selectors(activity.window.decorView).firstOrNull()?.also { selector = it } != null
        }
        // single fails if the selector holds no such button or more than one.
        ProfileScreen.views(selector).filterIsInstance<Button>().single { it.text == "Activate employee benefits" }.performClick()
        waitUntil({ activity.navController.currentDestination.toString() }) {
            activity.navController.currentDestination?.id == R.id.screenBenefitsActivation
        }
    }

    @Test
    fun anotherAccountChosenInTheProfileBecomesTheDefaultOnTheServer() {
        // Account ids 7 and 8 are also the tags of their rows, which the later checks look up.
        UserEndpoints.addBenefitAccount(backend.server, 7, "Acme", false)
        UserEndpoints.addBenefitAccount(backend.server, 8, "Globex", false)
        val activity = ProfileScreen.open(backend.server)
        ProfileScreen.click(activity, "Acme")
        waitUntil({ backend.server.calls.toString() }) {
            // The row tagged 7 (Acme) must have its radio checked before the server is examined.
            activity.window.decorView.findViewWithTag<View>(7)?.findViewById<CompoundButton>(R.id.optionRadio)?.isChecked == true
        }
        assertTrue(backend.server.calls.toString(), "PUT /api/user/v1/default_benefit_employee" in backend.server.calls)
        @Suppress("UNCHECKED_CAST")
        val accounts = (backend.server.state["user.profile"] as Map<String, Any>)["benefit_funding_sources"] as List<Map<String, Any>>
        // Exactly two sources, in the order added: Acme (7) is now the default and Globex (8) is
        // not.
        assertEquals(listOf(true, false), accounts.map { it["default"] })
        assertTrue(activity.window.decorView.findViewWithTag<View>(8).findViewById<CompoundButton>(R.id.optionRadio).isChecked.not())
    }

    @Test
    fun theLogoutAsksThenEndsTheSessionOnTheServerAndOpensTheLogin() {
        val activity = ProfileScreen.open(backend.server)
        waitUntil({ ComposeScreen.texts(activity).toString() }) { "Log out" in ComposeScreen.texts(activity) }
        val app = RuntimeEnvironment.getApplication()
        // Emptying the queue here makes the next started activity read below the one the logout
        // opens.
        while (shadowOf(app).nextStartedActivity != null) Unit // starts made before the logout (a slow launcher may repeat its hand-off)
        ComposeScreen.click(activity, "Log out")
        val dialog = awaitValue("logout dialog") { ShadowDialog.getLatestDialog() as? AlertDialog }
        // The positive button confirms the logout.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val login = awaitValue("login") { shadowOf(app).nextStartedActivity }
        assertEquals(OnboardingActivity::class.java.name, login.component?.className)
        assertTrue(login.getBooleanExtra("ONBOARDING_START", false))
        assertTrue(backend.server.calls.toString(), "POST /api/logout/v1" in backend.server.calls)
        // The session held as PaymentStateMachine's callback is cleared by the logout.
        assertNull(GlobalContext.get().get<PaymentStateMachine>().callback)
    }

    /** The profile of a user whom the server asks to check the contact data (no strong-auth prompt pending: the PIN is set). */
    private fun profileAskingToCheckTheContactData(verification: String = "update", question: String = QUESTION): MainActivity {
        // For example, "update" makes the profile ask QUESTION, while "update_to_personal_email"
        // asks whether to replace the employer's address.
        @Suppress("UNCHECKED_CAST")
        (backend.server.state["user.profile"] as MutableMap<String, Any>)["data_verification"] = verification
        PinEndpoints.setPin(backend.server, "2580")
        val activity = ProfileScreen.open(backend.server)
        waitUntil({ ComposeScreen.texts(activity).toString() }) { question in ComposeScreen.texts(activity) }
        return activity
    }

    @Test
    fun theAnswerThatTheContactDataIsRightReachesTheServerAndTheQuestionCloses() {
        val activity = profileAskingToCheckTheContactData()
        ComposeScreen.click(activity, "Yes")
        // The question must leave the screen; the calls show what the server received.
        waitUntil({ ComposeScreen.texts(activity).toString() + backend.server.calls }) { QUESTION !in ComposeScreen.texts(activity) }
        assertTrue(backend.server.calls.toString(), "PUT /api/user/v1/verify_data_correct" in backend.server.calls)
        // Answering keeps the user on the profile instead of opening another screen.
        assertEquals(R.id.screenUser, activity.navController.currentDestination?.id)
    }

    @Test
    fun keepingTheEmployersAddressAsThePersonalOneReachesTheServerAndTheQuestionCloses() {
        val question = "Your e-mail address is your employer's. Change it to a personal address?"
        val activity = profileAskingToCheckTheContactData("update_to_personal_email", question)
        ComposeScreen.click(activity, "No")
        waitUntil({ ComposeScreen.texts(activity).toString() + backend.server.calls }) { question !in ComposeScreen.texts(activity) }
        assertTrue(backend.server.calls.toString(), "PUT /api/user/v1/verify_employee_email_as_personal" in backend.server.calls)
        assertEquals(R.id.screenUser, activity.navController.currentDestination?.id)
    }

    @Test
    fun theAnswerThatTheContactDataIsNotRightOpensTheEditDetails() {
        val activity = profileAskingToCheckTheContactData()
        // For QUESTION, "No" opens the edit details and still sends verify_data_correct.
        ComposeScreen.click(activity, "No")
        ProfileScreen.awaitDestination(activity, R.id.screenEditInfo)
        // The call may land after the navigation, so it is polled for rather than asserted at
        // once.
        waitUntil({ backend.server.calls.toString() }) { "PUT /api/user/v1/verify_data_correct" in backend.server.calls }
    }

    @Test
    fun theStrongAuthenticationThatTheProfileAsksForIsDoneAtTheProviderAndItsResultShows() {
        // An "optional" strong_auth status makes the profile offer the Identify button.
        @Suppress("UNCHECKED_CAST")
        (backend.server.state["user.profile"] as MutableMap<String, Any>)["strong_auth"] = mutableMapOf("status" to "optional")
        PinEndpoints.setPin(backend.server, "2580")
        val activity = ProfileScreen.open(backend.server)
        ComposeScreen.click(activity, "Identify")
        ProfileScreen.identifyAtTheProvider(activity)
        ComposeScreen.click(activity, "OK")
        ProfileScreen.awaitDestination(activity, R.id.screenUser)
        // The success toast's title shows on the profile once the flow returns there.
        waitUntil({ ComposeScreen.texts(activity).toString() }) { activity.getString(R.string.pin_successful_setup_toast_title) in ComposeScreen.texts(activity) }
        assertEquals("completed", ((backend.server.state["user.profile"] as Map<*, *>)["strong_auth"] as Map<*, *>)["status"])
    }

    private companion object {
        /**
         * Built from the stub profile's phone and e-mail; it must match the shown text exactly.
         */
        const val QUESTION = "Is your phone number +358401234567 and e-mail maija@example.com still right?"
    }
}
