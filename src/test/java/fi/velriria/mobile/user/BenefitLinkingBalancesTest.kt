/*
 * Drives the main screen under Robolectric against the BackendRule stub server through a whole
 * e-mail benefit activation. The profile, the Compose fields and the OTP fragment are used in the
 * order the app shows them, and each step is awaited before the next. The one-time code is read
 * back from the server's own outbox rather than typed from a fixed value.
 */
package fi.velriria.mobile.user

import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.otp.BenefitsActivationOtpFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber
import testsupport.BackendRule
import testsupport.ComposeScreen
import testsupport.MainScreen
import testsupport.awaitValue
import testsupport.texts

/** Benefit linking by e-mail from the profile, as the program runs it: the balances tab shown before then shows the new benefit. */
@RunWith(RobolectricTestRunner::class)
class BenefitLinkingBalancesTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun aBenefitLinkedFromTheProfileShowsInTheBalancesTab() {
        // Removes every Timber tree, so error logs written during the run reach no logging tree.
        Timber.uprootAll()
        val activity = MainScreen.start(backend.server).get()
        val shown = { texts(activity.window.decorView) }
        // Waiting for "Sport" first lets the balances tab load before the linking starts.
        ComposeScreen.waitUntil({ shown().toString() }) { "Sport" in shown() }
        activity.binding.bottomNavigation.selectedItemId = R.id.user
        ProfileScreen.click(activity, "Activate employee benefits")
        ComposeScreen.type(activity, "E-mail address", "maija@employer.example")
        ComposeScreen.click(activity, "Send code by e-mail")
        // Only a BenefitsActivationOtpFragment whose view exists is taken, since its binding
        // inputs are needed next.
        val otp = awaitValue("code step") {
            activity.supportFragmentManager.findFragmentById(R.id.navHostContainer)!!.childFragmentManager.fragments
                .filterIsInstance<BenefitsActivationOtpFragment>().firstOrNull { it.view != null }
        }
        // The last outbox entry is the code sent by the request just made; the whole code goes
        // into the first input.
        @Suppress("UNCHECKED_CAST")
        otp.binding.otpInput1.setText((backend.server.state["benefits.outbox"] as List<Map<String, Any>>).last()["code"] as String)
        ComposeScreen.click(activity, "Got it")
        ProfileScreen.awaitDestination(activity, R.id.screenUser)

        activity.binding.bottomNavigation.selectedItemId = R.id.balances
        // "Lunch" can only appear once the balances are fetched again after the linking.
        ComposeScreen.waitUntil({ shown().toString() }) { "Lunch" in shown() }
    }
}
