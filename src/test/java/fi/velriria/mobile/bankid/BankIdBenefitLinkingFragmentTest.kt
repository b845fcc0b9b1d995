package fi.velriria.mobile.bankid

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.calmetia.state.PaymentStateMachine
import app.payment6.ScreenSource
import fi.eventbrokers.sporttipassimobile.R
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import fi.velriria.mobile.user.ProfileScreen
import testsupport.BackendRule
import testsupport.ComposeScreen
import testsupport.texts

/** Benefit linking by bank ID from the profile, as the program runs it: the stand-in plays the provider, the balances then show the benefit. */
@RunWith(RobolectricTestRunner::class)
class BankIdBenefitLinkingFragmentTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun bankIdLinkingFromTheProfileConnectsTheBenefitThatTheBalancesThenShow() {
        val activity = ProfileScreen.open(server)
        val shown = { texts(activity.window.decorView) }
        ProfileScreen.click(activity, "Activate employee benefits")
        ComposeScreen.click(activity, "Link with BankID")
        ComposeScreen.waitUntil({ ComposeScreen.texts(activity).toString() }) {
            "Link your employer benefits to this account by identifying with BankID." in ComposeScreen.texts(activity)
        }
        ComposeScreen.click(activity, "Link with BankID")

        // The provider signs after a pending check; the token is accepted with its proof.
        ProfileScreen.awaitDestination(activity, R.id.screenActivationSuccess)
        assertTrue(server.calls.containsAll(listOf("POST /api/user/employee_benefits/v1/connect/bankid",
            "POST /api/user/bank_id/v1/init", "POST /api/user/bank_id/v1/check")))
        ComposeScreen.click(activity, "Got it")
        ProfileScreen.awaitDestination(activity, R.id.screenUser)
        activity.binding.bottomNavigation.selectedItemId = R.id.balances
        ComposeScreen.waitUntil({ shown().toString() }) { "Lunch" in shown() }
    }
}

internal fun waitFor(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 60_000
    while (!done() && System.currentTimeMillis() < deadline) {
        // The view model polls the provider every 2 s on the main looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(20)
    }
}

/** The profile tab's graph, entered at the bank ID linking screen (as the method selection opens it). */
internal fun openBankIdLinking(): NavHostFragment {
    GlobalContext.get().get<PaymentStateMachine>().setAuthToken("access-1")
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    val host = NavHostFragment()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
    val graph = host.navController.navInflater.inflate(R.navigation.main).apply {
        setStartDestination(R.id.user)
        (findNode(R.id.user) as NavGraph).setStartDestination(R.id.screenBankIdLinking)
    }
    host.navController.setGraph(graph, bundleOf("ARGUMENT_BENEFITS_ACTIVATION_SOURCE" to ScreenSource.USER))
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(host.childFragmentManager.primaryNavigationFragment is BankIdBenefitLinkingFragment)
    return host
}
