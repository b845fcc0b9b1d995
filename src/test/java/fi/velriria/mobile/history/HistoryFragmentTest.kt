package fi.velriria.mobile.history

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import app.calmetia.state.PaymentStateMachine
import backend.DiscoveryEndpoints
import backend.PaymentsEndpoints
import backend.StubServer
import capability.Capability.BenefitCategory
import db.amount.Amount2
import domain.resource.Resource
import domain.user.Country
import domain.user.User
import fi.eventbrokers.sporttipassimobile.R
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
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
import org.robolectric.RuntimeEnvironment
import testsupport.TestBackend
import testsupport.awaitValue
import testsupport.texts

/**
 * The history tab (HistoryFragment, its Epoxy list and data-bound rows), from the program's start
 * (MainApplication), over the payments taken by the backend stand-in. The main screen that hosts
 * the tab is not in the build yet: the fragment is hosted on its own.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest {
    private lateinit var server: StubServer
    private val app = RuntimeEnvironment.getApplication()
    private val now = ZonedDateTime.now(ZoneOffset.UTC)

    @Before
    fun setUp() {
        TestBackend.firebase()
        server = TestBackend.start()
        GlobalContext.get().get<PaymentStateMachine>().setCallback(
            User(1, "employee", "Anna", "Virtanen", Country.FINLAND, capabilities = listOf(BenefitCategory.SPORT)))
    }

    @After
    fun tearDown() {
        server.close()
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    private fun open(): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, HistoryFragment()).commitNow()
        return activity
    }

    @Test
    fun theHistoryTabShowsThePurchasesOfAMonthOpenedOnDemand() {
        DiscoveryEndpoints.addSite(server, 42L, "Gym", "SPORT", 60.17, 24.94)
        runBlocking {
            @Suppress("UNCHECKED_CAST")
            (GlobalContext.get().get<payment.PaymentApi>()
                .createOpenAmountPayment(42L, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, Amount2("20.00", "EUR"), null, null)
                as Flow<Resource<*>>).toList()
        }
        val list = open().findViewById<RecyclerView>(R.id.recyclerView)

        val year = now.year.toString()
        awaitValue("year row") { list.row { year in texts(it) } }!!.performClick()
        val month = app.getString(MONTHS[now.monthValue - 1])
        awaitValue("month row") { list.row { month in texts(it) } }!!.performClick()

        // The month's purchase (its site) and the month's statistics are listed under it.
        awaitValue("Gym row") { list.row { "Gym" in texts(it) } }
        assertTrue(awaitValue("employer row") { list.row { app.getString(R.string.history_stats_employer) in texts(it) } } != null)
    }

    @Test
    fun withoutPurchasesTheEmptyStateShows() {
        val activity = open()

        val empty = activity.findViewById<View>(R.id.historyEmpty)
        awaitValue("empty state") { empty.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.historyProgress).visibility)
    }

    @Test
    fun aUserWithoutBenefitTypesGetsTheOverviewsFailureAsAValueNotACrash() {
        GlobalContext.get().get<PaymentStateMachine>().setCallback(User(1, "employee", "Anna", "Virtanen", Country.FINLAND))
        val progress = open().findViewById<View>(R.id.historyProgress)
        awaitValue("progress hidden") { progress.takeIf { it.visibility == View.GONE } }
    }

    private fun RecyclerView.row(match: (View) -> Boolean): View? {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return (0 until childCount).map { getChildAt(it) }.firstOrNull(match)
    }


    private companion object {
        val MONTHS = intArrayOf(
            R.string.history_month_january, R.string.history_month_february, R.string.history_month_march,
            R.string.history_month_april, R.string.history_month_may, R.string.history_month_june,
            R.string.history_month_july, R.string.history_month_august, R.string.history_month_september,
            R.string.history_month_october, R.string.history_month_november, R.string.history_month_december,
        )
    }
}
