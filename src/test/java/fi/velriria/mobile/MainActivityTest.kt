/*
 * Drives the main screen end to end under Robolectric against the stub server held by BackendRule.
 * Each test starts through MainScreen and acts on the bottom navigation, views, dialogs or
 * Koin-held singletons. It then polls with waitUntil or awaitValue until the UI or the server's
 * recorded calls reach the expected state; the first lambda passed to waitUntil builds a text
 * describing what was seen. historyMonthWithAPurchase and row work together on the history list:
 * the helper creates a payment through the payment API and opens its year and month rows, and row
 * lays the list out so its rows exist as child views.
 */
package fi.velriria.mobile

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import app.calmetia.state.PaymentStateMachine
import backend.DataEndpoints
import backend.DiscoveryEndpoints
import backend.PaymentsEndpoints
import backend.StubServer
import app.balance2.BalancesUseCase
import fi.velriria.mobile.balances.BalancesFragment
import fi.velriria.mobile.common.view.error.ErrorView
import db.amount.Amount2
import domain.resource.Resource
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.common.view.balances.BenefitBalancesButton
import fi.velriria.mobile.discovery.DiscoveryFragment
import fi.velriria.mobile.onboarding.OnboardingActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.BackendRule
import testsupport.MainScreen
import testsupport.ComposeScreen.enterPin
import testsupport.ComposeScreen.waitUntil
import testsupport.LockedSession
import testsupport.awaitValue
import app.security.AccessToken
import app.security.TokenExpiryStatus
import fi.velriria.mobile.unlock.PinActivity
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertFalse
import org.robolectric.Robolectric
import testsupport.texts
import java.time.ZoneOffset
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @get:Rule
    val backend = BackendRule()

    /** A signed-in user with a valid access token: the launcher hands off to the main screen. */
    private fun startMain(): MainActivity = MainScreen.start(backend.server).get()

    @Test
    fun theDiscoveryItemOfTheBottomNavigationOpensTheDiscoveryHome() {
        val activity = startMain()
        // Setting selectedItemId runs the same selection handling as a tap on the item.
        activity.binding.bottomNavigation.selectedItemId = R.id.discovery
        waitUntil({ activity.navController.currentDestination.toString() }) {
            // The destination id and the nav host's primary child fragment must both match before
            // the wait ends.
            activity.navController.currentDestination?.id == R.id.screenDiscovery &&
                activity.supportFragmentManager.findFragmentById(R.id.navHostContainer)!!
                    .childFragmentManager.primaryNavigationFragment is DiscoveryFragment
        }
    }

    @Test
    fun theMainScreenOpensOnTheBalancesFromTheServer() {
        val activity = startMain()
        // The server's balance appears in the screen's comma-decimal format, so the wait searches
        // every text in the window for it.
        waitUntil({ texts(activity.window.decorView).toString() + backend.server.calls }) { texts(activity.window.decorView).any { it.contains("120,50") } }
    }

    @Test
    fun balancesTheServerFailsToRefreshStayShownFromTheStoreWithTheNetworkError() {
        val activity = startMain()
        waitUntil({ texts(activity.window.decorView).toString() }) { texts(activity.window.decorView).any { it.contains("120,50") } }
        // The details endpoint is switched to a 500 only after the first load, so stored balances
        // already exist when the refresh fails.
        backend.server.route("GET", "/api/user/balances/v1/details") { StubServer.Response.json(500, mapOf("status_code" to "ERROR", "status_message" to "ERROR")) }
        // What pull to refresh asks for (SwipeRefreshListener): fresh balances from the server.
        val balances = activity.supportFragmentManager.findFragmentById(R.id.navHostContainer)!!.childFragmentManager.primaryNavigationFragment as BalancesFragment
        // Setting refreshTrigger directly asks for what the pull gesture would, without simulating
        // a swipe.
        balances.provideViewModel().refreshTrigger.value = BalancesUseCase.Parameters(true)
        waitUntil({ texts(activity.window.decorView).toString() + backend.server.calls }) {
            val list = activity.findViewById<View>(R.id.balancesRecyclerView)
            // Both conditions must hold at once: a shown ErrorView and the earlier balance text
            // still in the list.
            fi.velriria.mobile.user.ProfileScreen.views(list).any { it is ErrorView && it.isShown } && texts(list).any { it.contains("120,50") }
        }
    }

    @Test
    fun theHistoryItemShowsItsBadgeOnceThePurchaseStatusHasCome() {
        val activity = startMain()
        // getBadge is null, or its badge hidden, until the purchase status has been handled, so
        // the wait keys on visibility.
        waitUntil({ backend.server.calls.toString() }) { activity.binding.bottomNavigation.getBadge(R.id.history)?.isVisible == true }
    }

    @Test
    fun agreementsTheServerOffersAreAskedForApprovalOnTheTermsScreenWhoseApprovalTheServerKeeps() {
        // The agreement is offered before the screen starts, so the first agreements request finds
        // it; its id 7 is checked after approval.
        DataEndpoints.offerAgreement(backend.server, 7, "TERMS", "Terms of use", true, "https://example.invalid/terms")
        val activity = startMain()
        val app = RuntimeEnvironment.getApplication()
        val title = app.getString(R.string.updated_terms_dialog_title)
        waitUntil({ backend.server.calls.toString() }) {
            // The dialog is not reachable from the activity, so it is found among Robolectric's
            // shown dialogs by its title text.
            ShadowDialog.getShownDialogs().any { it.isShowing && title in texts(it.window!!.decorView) }
        }
        val dialog = ShadowDialog.getShownDialogs().first { it.isShowing } as AlertDialog
        assertEquals(app.getString(R.string.updated_terms_dialog_button), dialog.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The terms screen lists the agreement; accepting it enables the approve button.
        waitUntil({ activity.navController.currentDestination.toString() }) {
            activity.navController.currentDestination?.id == R.id.screenUpdatedTnc && "Terms of use" in texts(activity.window.decorView)
        }
        // The agreement's name opens its document in the sheet.
        activity.findViewById<View>(R.id.legal_agreement_name).performClick()
        val document = activity.findViewById<WebView>(R.id.tnc_web_view)
        waitUntil({ "document: " + shadowOf(document).lastLoadedUrl }) { shadowOf(document).lastLoadedUrl == "https://example.invalid/terms" }
        assertEquals("Terms of use", activity.findViewById<TextView>(R.id.tnc_handle_title).text.toString())
        val approve = activity.findViewById<View>(R.id.tnc_approve)
        // Approve stays disabled until the agreement's accepted control is clicked.
        assertFalse(approve.isEnabled)
        activity.findViewById<View>(R.id.legal_agreement_accepted).performClick()
        waitUntil({ "approve enabled: " + approve.isEnabled }) { approve.isEnabled }
        approve.performClick()
        waitUntil({ backend.server.calls.toString() + activity.navController.currentDestination }) {
            // The server must have recorded exactly agreement 7 as approved, and the screen must
            // be back on the balances.
            DataEndpoints.approved(backend.server) == listOf(7L) && activity.navController.currentDestination?.id == R.id.screenBalances
        }
    }

    @Test
    fun aSessionTheBackendEndsOpensTheLogin() {
        startMain()
        val app = RuntimeEnvironment.getApplication()
        // What the token authenticator and the token refresh send when the backend no longer takes the session.
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("UNAUTHORIZED_ACTION"))
        waitUntil({ shadowOf(app).peekNextStartedActivity().toString() }) {
            // peekNextStartedActivity leaves the intent in place, so repeated polls don't consume
            // it.
            shadowOf(app).peekNextStartedActivity()?.component?.className == OnboardingActivity::class.java.name
        }
    }

    @Test
    fun aSessionThatLocksWhileTheMainScreenRunsOpensThePinScreenWhoseUnlockReturnsToIt() {
        // AndroidKeyStoreStandIn.install() runs before startMain so it is in place when the
        // session is set up.
        AndroidKeyStoreStandIn.install()
        val activity = startMain()
        // The server answers the next token refresh with a PIN challenge: the session locks.
        LockedSession.store(backend.server, "2580")
        // The PIN screen is started for a result, so the captured record keeps the intent used
        // below to hand the result back.
        val pin = awaitValue("PIN screen") { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(PinActivity::class.java.name, pin.intent.component!!.className)
        // Robolectric does not launch started activities itself, so the PIN screen is built from
        // the captured intent.
        val pinScreen = Robolectric.buildActivity(PinActivity::class.java, pin.intent).setup().get()
        enterPin(pinScreen, "2580")
        waitUntil({ backend.server.calls.toString() }) { pinScreen.isFinishing }
        // Passing the PIN screen's result code and data to the main activity completes the round
        // trip Robolectric leaves undone.
        shadowOf(activity).receiveResult(pin.intent, shadowOf(pinScreen).resultCode, shadowOf(pinScreen).resultIntent)
        // Unlocked: the main screen stays, with a fresh access token.
        assertFalse(activity.isFinishing)
        // items.first() reads the session's current token without waiting for a later one.
        val token = runBlocking { GlobalContext.get().get<PaymentStateMachine>().items.first() }
        assertTrue(token.toString(), token.status is TokenExpiryStatus.Refreshed)
    }

    @Test
    fun anAccessTokenAboutToExpireIsRefreshedWhileTheMainScreenRuns() {
        startMain()
        val session = GlobalContext.get().get<PaymentStateMachine>()
        val old = runBlocking { session.items.first() }.value
        // The token now expires in 61 seconds: it is refreshed a minute before, without the user.
        session.setRequest(AccessToken(old, TokenExpiryStatus.Refreshed(ZonedDateTime.now().plusSeconds(61))))
        // takeIf yields null while the token equals the old one, which keeps awaitValue polling
        // until the refresh lands.
        val fresh = awaitValue("a fresh token") { runBlocking { session.items.first() }.takeIf { it.value != old } }
        assertTrue(fresh.toString(), fresh.status is TokenExpiryStatus.Refreshed)
    }

    @Test
    fun selectingTheCurrentTabAgainScrollsItsScreenBackToTheTop() {
        val activity = startMain()
        activity.binding.bottomNavigation.selectedItemId = R.id.user
        val scroll = awaitValue("profile") { activity.findViewById<androidx.core.widget.NestedScrollView>(R.id.userRoot) }
        val decor = activity.window.decorView
        // A 1080 by 300 window makes the profile taller than its viewport; scrolling to 10_000 is
        // limited to the largest scroll the content allows.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 300)
        scroll.scrollTo(0, 10_000)
        assertTrue(scroll.scrollY > 0)
        // Selecting the already selected item is a reselect; scrollY is checked at once, with no
        // wait.
        activity.binding.bottomNavigation.selectedItemId = R.id.user
        assertEquals(0, scroll.scrollY)
    }

    @Test
    fun aBalancesButtonOnAnotherTabsScreenTakesTheBottomNavigationToTheBalances() {
        DiscoveryEndpoints.addSite(backend.server, 42L, "Gym", "sport", 60.1701, 24.9390)
        // discoveryAt opens discovery at a point next to the site just added.
        val activity = MainScreen.discoveryAt(backend.server, 60.1699, 24.9384)
        MainScreen.openSite(activity, "Gym")
        // Merchant info's balances button sends the balances graph's command (ToGraphCommand) to the main screen.
        awaitValue("balances button") {
            fi.velriria.mobile.user.ProfileScreen.views(activity.window.decorView).firstOrNull { it is BenefitBalancesButton && it.isShown }
        }.performClick()
        waitUntil({ activity.navController.currentDestination.toString() }) {
            // The bottom navigation's selected item and the current destination must both have
            // switched to the balances.
            activity.binding.bottomNavigation.selectedItemId == R.id.balances && activity.navController.currentDestination?.id == R.id.screenBalances
        }
    }

    /** The history tab from the bottom navigation, with a purchase the server took this month (its [status] there): its month opened. */
    private fun historyMonthWithAPurchase(status: String = "VALID"): Pair<MainActivity, RecyclerView> {
        DiscoveryEndpoints.addSite(backend.server, 42L, "Gym", "SPORT", 60.17, 24.94)
        val activity = startMain()
        runBlocking {
            @Suppress("UNCHECKED_CAST")
            (GlobalContext.get().get<payment.PaymentApi>()
                .createOpenAmountPayment(42L, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, Amount2("20.00", "EUR"), null, null)
                as Flow<Resource<*>>).toList()
        }
        // Only the server's most recently taken payment is edited, and that is the one just
        // created.
        PaymentsEndpoints.taken(backend.server).last()["status"] = status
        activity.binding.bottomNavigation.selectedItemId = R.id.history
        // The year and month come from the current UTC time; the month name is MONTHS[monthValue -
        // 1], so March, value 3, reads index 2.
        val now = ZonedDateTime.now(ZoneOffset.UTC)
        // The year row is opened first and the month row second, each once it has appeared in the
        // laid-out list.
        for (text in listOf(now.year.toString(), activity.getString(MONTHS[now.monthValue - 1]))) {
            waitUntil({ texts(activity.window.decorView).toString() + backend.server.calls }) { row(activity, text) != null }
            // The month's purchases and statistics are fetched only when it is opened.
            assertFalse(backend.server.calls.any { "/user/history/v1/stats/" in it })
            row(activity, text)!!.performClick()
        }
        return activity to activity.findViewById(R.id.recyclerView)
    }

    /** The history list's row showing [text], the list laid out [height] pixels high. */
    private fun row(activity: MainActivity, text: String, height: Int = 4000): View? {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView) ?: return null
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, height)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
    }

    @Test
    fun theHistoryItemListsThePurchasesTheServerTookAndOpensOne() {
        val (activity, _) = historyMonthWithAPurchase()
        // The month lists its purchase (its site) and the month's statistics; the purchase opens.
        val employer = activity.getString(R.string.history_stats_employer)
        waitUntil({ texts(activity.window.decorView).toString() + backend.server.calls }) { row(activity, "Gym") != null && row(activity, employer) != null }
        // Opening the month is what fetched its statistics.
        assertTrue(backend.server.calls.any { "/user/history/v1/stats/" in it })
        row(activity, "Gym")!!.performClick()
        // A VALID purchase opens the confirmation screen.
        waitUntil({ activity.navController.currentDestination.toString() }) { activity.navController.currentDestination?.id == R.id.screenConfirmation }
    }

    @Test
    fun aPurchaseNoLongerValidOpensItsReceiptFromTheHistory() {
        val (activity, _) = historyMonthWithAPurchase("EXPIRED")
        waitUntil({ texts(activity.window.decorView).toString() + backend.server.calls }) { row(activity, "Gym") != null }
        row(activity, "Gym")!!.performClick()
        // An EXPIRED purchase opens the receipt instead.
        waitUntil({ activity.navController.currentDestination.toString() }) { activity.navController.currentDestination?.id == R.id.screenReceipt }
    }

    private companion object {
        /**
         * The array lists the month names in calendar order, so indexes 0 to 11 map to January to
         * December.
         */
        val MONTHS = intArrayOf(
            R.string.history_month_january, R.string.history_month_february, R.string.history_month_march,
            R.string.history_month_april, R.string.history_month_may, R.string.history_month_june,
            R.string.history_month_july, R.string.history_month_august, R.string.history_month_september,
            R.string.history_month_october, R.string.history_month_november, R.string.history_month_december,
        )
    }
}
