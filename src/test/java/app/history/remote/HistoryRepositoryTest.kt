/*
 * Checks the history repository from the global Koin against the stub server. A payment made
 * through the payments API must appear in the yearly overview, in the month's statistics and in
 * the current state. With no payment, the overview must be empty. The rule provides the server,
 * each test adds site 42, and teardown clears WorkManager's shared instance.
 */
package app.history.remote

import androidx.work.impl.WorkManagerImpl
import backend.DiscoveryEndpoints
import backend.PaymentsEndpoints
import db.amount.Amount2
import domain.benefit.PaymentApi
import domain.resource.Resource
import historydata.HistoryMonthlyStats
import historydata.HistoryOverview
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule

/** The history backend as the program joins it (MainApplication's Koin, KoinModuleSetup). */
@RunWith(RobolectricTestRunner::class)
class HistoryRepositoryTest {

    @get:Rule
    val backend = BackendRule()
    /**
     * Resolved by type from the global Koin, this is domain.benefit.PaymentApi, a different type
     * from the payment.PaymentApi used to pay.
     */
    private lateinit var history: PaymentApi

    @Before
    fun start() {
        DiscoveryEndpoints.addSite(backend.server, 42L, "Gym", "SPORT", 60.17, 24.94)
        history = GlobalContext.get().get()
    }

    @After
    fun stop() {
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * Collects the flow and requires its last emission to be a Success, failing with that
     * emission's text otherwise; it returns that emission's data.
     */
    private suspend fun <T> Flow<Resource<T>>.result(): T =
        toList().last().let { check(it is Resource.Success) { it.toString() }; it.requireData() }

    @Test
    fun paymentTakenOnTheStandInShowsUnderItsMonth() = runBlocking {
        val payments = GlobalContext.get().get<payment.PaymentApi>()
        @Suppress("UNCHECKED_CAST")
        val paid = (payments.createOpenAmountPayment(42L, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, Amount2("20.00", "EUR"), null, null)
            as Flow<Resource<*>>).toList().last()
        assertTrue(paid is Resource.Success)
        // The expected year and month are read from the clock in UTC, just after paying.
        val now = ZonedDateTime.now(ZoneOffset.UTC)

        val overview: HistoryOverview = history.findByCode("sport").result()
        // There must be exactly one group for this year with one month item; the pair compares
        // that month's number and its payment count of 1.
        val month = overview.groups.single { it.year == now.year }.items.single()
        assertEquals(now.monthValue to 1, month.month to month.count)

        val stats: HistoryMonthlyStats = history.findByRange(now.year, now.monthValue, "sport").result()
        assertEquals("Gym", stats.payments.single().site.name)
        // The month's expense total equals the single 20.00 payment.
        assertEquals("20.00", stats.stats.expenseTotal().amount)
        // Skips emissions until the first Success, then expects exactly one active payment.
        val status = history.currentState().first { it is Resource.Success }.data!!
        assertEquals(1, status.activePayments.size)
    }

    @Test
    fun withNoPaymentsTheHistoryIsEmpty() = runBlocking {
        val overview: HistoryOverview = history.findByCode("sport").result()
        // With no payment made, the overview has no year groups at all.
        assertTrue(overview.groups.isEmpty())
    }
}
