/*
 * Hosts HistoryFragment in a bare FragmentActivity through open and checks the tab's states
 * against the test server. The states covered are: no purchases, a failing overview, a user with
 * no benefit types, purchases per chosen benefit type, and a month that collapses and loads again.
 * setUp gives the session a user with the SPORT capability; tests that need another user set it
 * again before open. Purchases are made through PaymentApi from Koin and collected before the
 * screen opens, so the server already holds them. One test starts the main screen instead and
 * switches to the history tab to reach the KYC banner.
 */
package fi.velriria.mobile.history

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.calmetia.state.PaymentStateMachine
import backend.BenefitsEndpoints
import backend.DiscoveryEndpoints
import backend.PaymentsEndpoints
import backend.StubServer
import capability.Capability.BenefitCategory
import com.google.android.material.tabs.TabLayout
import db.amount.Amount2
import domain.resource.Resource
import domain.user.Country
import domain.user.User
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.user.ProfileScreen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule
import testsupport.MainScreen
import testsupport.awaitValue
import testsupport.texts
import java.time.ZoneOffset
import java.time.format.TextStyle
import java.util.Locale
import java.time.ZonedDateTime

/**
 * The history tab's states (HistoryFragment, its Epoxy list and data-bound rows) from the program's
 * start (MainApplication), hosted on its own; the tab with a purchase, from the main screen's bottom
 * navigation, is MainActivityTest's; the KYC banner's too, its tap opening the KYC flow.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest {
    @get:Rule
    val backend = BackendRule()

    @Before
    fun setUp() {
        GlobalContext.get().get<PaymentStateMachine>().setCallback(
            User(1, "employee", "Anna", "Virtanen", Country.FINLAND, capabilities = listOf(BenefitCategory.SPORT)))
    }

    private fun open(): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow puts the fragment's views in place before the test looks them up.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, HistoryFragment()).commitNow()
        return activity
    }

    @Test
    fun withoutPurchasesTheEmptyStateShows() {
        val activity = open()

        val empty = activity.findViewById<View>(R.id.historyEmpty)
        // With no purchases, the empty view shows and the progress view is gone.
        awaitValue("empty state") { empty.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.historyProgress).visibility)
    }

    @Test
    fun aUserWithoutBenefitTypesGetsTheOverviewsFailureAsAValueNotACrash() {
        // This user has no capabilities at all. The tab must still settle with its progress
        // hidden.
        GlobalContext.get().get<PaymentStateMachine>().setCallback(User(1, "employee", "Anna", "Virtanen", Country.FINLAND))
        val progress = open().findViewById<View>(R.id.historyProgress)
        awaitValue("progress hidden") { progress.takeIf { it.visibility == View.GONE } }
    }

    @Test
    fun anOverviewTheServerFailsShowsItsErrorInsteadOfTheEmptyState() {
        // Every overview request, whatever its benefit type, answers 500 with an error body.
        backend.server.route("GET", "/user/history/v1/overview/{benefit_type}") { StubServer.Response.json(500, mapOf("status_code" to "ERROR", "status_message" to "ERROR")) }
        val activity = open()

        val error = activity.findViewById<View>(R.id.historyErrorView)
        // The error view must be visible and hold some text, so a shown but empty view does not
        // pass.
        awaitValue("error view") { error.takeIf { it.visibility == View.VISIBLE && texts(it).isNotEmpty() } }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.historyEmpty).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.historyProgress).visibility)
    }

    @Test
    fun aUserWhoseTopUpsWaitForKycSeesTheBannerOnTheHistoryTabAndItOpensTheKycFlow() {
        BenefitsEndpoints.requireKyc(backend.server, "TOPUP", "BENEFIT_PAYMENT")
        val activity = MainScreen.start(backend.server).get()
        activity.binding.bottomNavigation.selectedItemId = R.id.history

        val banner = activity.getString(R.string.kyc_bottom_banner_topup_text)
        // isShown also needs every ancestor to be visible, so a banner hidden along with its tab
        // does not match. Once found, the banner is clicked.
        awaitValue("history's KYC banner") { activity.findViewById<View>(R.id.historyKycView)?.takeIf { it.isShown && banner in texts(it) } }.performClick()
        ProfileScreen.awaitDestination(activity, R.id.screenKyc)
    }

    @Test
    fun theBenefitTypeChosenInTheSelectorShowsItsOwnPurchases() {
        DiscoveryEndpoints.addSite(backend.server, 5L, "Pizzeria", "LUNCH", 60.17, 24.94)
        // A 12.00 EUR payment at site 5. The flow is collected to the end, so the purchase exists
        // on the server before the screen opens.
        runBlocking {
            @Suppress("UNCHECKED_CAST")
            (GlobalContext.get().get<payment.PaymentApi>()
                .createOpenAmountPayment(5L, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, Amount2("12.00", "EUR"), null, null) as Flow<Resource<*>>).toList()
        }
        // The user has both SPORT and LUNCH, so the selector is expected to get two tabs.
        GlobalContext.get().get<PaymentStateMachine>().setCallback(User(1, "employee", "Anna", "Virtanen", Country.FINLAND,
            capabilities = listOf(BenefitCategory.SPORT, BenefitCategory.LUNCH)))
        val activity = open()
        // The first type, Sport, has no purchases; Lunch, chosen in the selector, has this year's.
        val empty = activity.findViewById<View>(R.id.historyEmpty)
        awaitValue("Sport's empty state") { empty.takeIf { it.visibility == View.VISIBLE } }
        // The LUNCH tab is chosen by its tag, not by its position.
        val types = awaitValue("benefit types") { activity.findViewById<TabLayout>(R.id.historyBenefitTypes)?.takeIf { it.tabCount == 2 } }
        (0 until types.tabCount).map { types.getTabAt(it)!! }.first { it.tag == "LUNCH" }.select()
        // The current year, in UTC, is expected as a header in Lunch's list.
        val year = ZonedDateTime.now(ZoneOffset.UTC).year.toString()
        val list = activity.findViewById<View>(R.id.recyclerView)
        // Lunch's list must show the year, and the empty view must have gone.
        awaitValue("Lunch's year") { list.takeIf { year in texts(it) && empty.visibility == View.GONE } }
    }

    @Test
    fun aMonthClosedAndOpenedAgainLoadsItsPurchasesAgain() {
        DiscoveryEndpoints.addSite(backend.server, 5L, "Pizzeria", "SPORT", 60.17, 24.94)
        runBlocking {
            @Suppress("UNCHECKED_CAST")
            (GlobalContext.get().get<payment.PaymentApi>()
                .createOpenAmountPayment(5L, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, Amount2("12.00", "EUR"), null, null) as Flow<Resource<*>>).toList()
        }
        val activity = open()
        val now = ZonedDateTime.now(ZoneOffset.UTC)
        // The month's full name in the default locale is the text of its row.
        val month = now.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
        val list = activity.findViewById<View>(R.id.recyclerView)
        // The year row is tapped first so that its months show; then the month row is tapped to
        // load its purchases.
        tap(list, now.year.toString())
        tap(list, month)
        awaitValue("the month's purchase") { list.takeIf { "Pizzeria" in texts(it) } }
        // The second tap on the month closes it. The third opens it again, and the purchase must
        // load once more.
        tap(list, month)
        awaitValue("the month closed") { list.takeIf { "Pizzeria" !in texts(it) } }
        tap(list, month)
        awaitValue("the month's purchase again") { list.takeIf { "Pizzeria" in texts(it) } }
    }

    /** Clicks the clickable row that holds the shown text. */
    private fun tap(list: View, text: String) {
        // findViewsWithText matches views whose text contains the given text, ignoring case. The
        // first of them that is shown is taken, and the call waits until there is one.
        val shown = awaitValue(text) { ArrayList<View>().also { list.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { it.isShown } }
        // Walks from that view up through its parents to the first clickable one, the view itself
        // included. first throws if no view on the way is clickable.
        generateSequence(shown) { it.parent as? View }.first { it.isClickable }.performClick()
    }
}
