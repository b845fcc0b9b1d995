package fi.velriria.mobile.user.editinfo

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import app.payment6.LoginData
import editinfo.EditInfoOtpData
import fi.eventbrokers.sporttipassimobile.R
import login.OtpAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The e-mail edit screen (view model from the program's Koin): a malformed address is told, a valid one goes to its code step. */
@RunWith(RobolectricTestRunner::class)
class EditEmailFragmentTest {
    private lateinit var activity: FragmentActivity

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun aMalformedAddressIsToldAndAValidOneGoesToItsCodeStep() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        navHost.navController.graph = navHost.navController.createGraph(startDestination = R.id.screenEditEmail) {
            fragment<EditEmailFragment>(R.id.screenEditEmail) { action(R.id.user_edit_email_to_otp) { destinationId = R.id.screenUserEditOtp } }
            fragment<Fragment>(R.id.screenUserEditOtp)
        }
        idle()

        type("anna.virtanen@")
        click("Send code")
        assertEquals(true, texts().contains("Check the e-mail address."))
        assertEquals(R.id.screenEditEmail, navHost.navController.currentDestination?.id)

        type("anna.virtanen@example.com")
        click("Send code")
        val entry = navHost.navController.currentBackStackEntry!!
        assertEquals(R.id.screenUserEditOtp, entry.destination.id)
        @Suppress("DEPRECATION")
        val otpData = entry.arguments!!.getParcelable<EditInfoOtpData>("ARGUMENT_OTP_DATA")!!
        assertEquals(OtpAction.EDIT_EMAIL, otpData.otpAction)
        assertEquals(LoginData.EmailLoginData("anna.virtanen@example.com", null), otpData.loginData)
    }

    private fun type(text: String) {
        nodes().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    private fun click(text: String) {
        nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && n.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun texts(): List<String> = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun nodes(): List<SemanticsNode> =
        roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
}
