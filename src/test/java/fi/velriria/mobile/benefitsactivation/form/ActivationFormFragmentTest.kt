package fi.velriria.mobile.benefitsactivation.form

import android.app.Activity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.calmetia.state.PaymentStateMachine
import app.payment6.LoginData
import app.payment6.ScreenSource
import domain.benefit.LinkingMethod
import backend.StubServer
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.benefitsactivation.success.ActivationSuccessFragment
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.ComposeScreen
import testsupport.TestBackend

/** The profile's benefit linking form: the methods the backend offers, each method's form and its refusals. */
@RunWith(RobolectricTestRunner::class)
class ActivationFormFragmentTest : LinkingFormTest() {

    @Test
    fun eachMethodsFormChecksItsInputAndGoesToTheCodeStep() {
        val host = openForm()
        val sendEmail = "Send code by e-mail"
        waitFor(sendEmail)
        // The e-mail form is the first method offered; the other two can be switched to.
        assertTrue(texts().containsAll(listOf("Send code by text message", "Link with BankID")))

        ComposeScreen.click(activity, sendEmail)
        waitFor("This field is required.")
        type("maija@")
        ComposeScreen.click(activity, sendEmail)
        waitFor("Check the e-mail address.")

        employees().single()["connected"] = true
        type("maija@employer.example")
        ComposeScreen.click(activity, sendEmail)
        waitFor("Your employer benefits are already linked to an account.")

        // A request for an address whose cooldown still runs shows the seconds left.
        @Suppress("UNCHECKED_CAST")
        (server.state.getOrPut("benefits.cooldowns") { java.util.concurrent.ConcurrentHashMap<String, Any>() } as MutableMap<String, Any>)["other@employer.example"] =
            Instant.now().plusSeconds(40)
        type("other@employer.example")
        ComposeScreen.click(activity, sendEmail)
        waitFor("Too many attempts. Try again when the countdown ends.")
        assertTrue(texts().toString(), texts().any { it.matches(Regex("Try again in [1-4]?[0-9] s")) })

        // The phone number form sends the number with the user's country prefix; the code is
        // then sent to the employee's number and the code step opens with its token.
        ComposeScreen.click(activity, "Send code by text message")
        waitFor("+358")
        employees().single()["connected"] = false
        type("040 1234567")
        ComposeScreen.click(activity, "Send code by text message")
        ComposeScreen.waitUntil({ texts().toString() }) { host.navController.currentDestination?.id == R.id.screenBenefitsActivationOtp }
        val arguments = host.navController.currentBackStackEntry!!.arguments!!
        @Suppress("DEPRECATION")
        val loginData = arguments.getParcelable<LoginData.PhoneLoginData>("LOGIN_DATA_ID")!!
        assertEquals("+358", loginData.countryPrefix)
        assertEquals(LinkingMethod.PHONE_NUMBER, arguments.getSerializable("ARGUMENT_BENEFITS_ACTIVATION_METHOD"))
        @Suppress("UNCHECKED_CAST")
        assertEquals("+358401234567", (server.state["benefits.outbox"] as List<Map<String, Any>>).last()["target"])
    }

}
