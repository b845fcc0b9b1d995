package app.history.epoxy

import android.os.Looper
import androidx.lifecycle.LiveData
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
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.TestBackend

/**
 * The history tab's view model as the program's Koin (MainApplication) builds it, over the
 * payments taken by the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryViewModelTest {
    private lateinit var server: StubServer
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

    private fun pay(vararg amounts: String) = runBlocking {
        DiscoveryEndpoints.addSite(server, 42L, "Gym", "SPORT", 60.17, 24.94)
        val payments = GlobalContext.get().get<payment.PaymentApi>()
        for (amount in amounts) {
            @Suppress("UNCHECKED_CAST")
            (payments.createOpenAmountPayment(42L, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, Amount2(amount, "EUR"), null, null)
                as Flow<Resource<*>>).toList()
        }
    }

    @Test
    fun theHistoryListsThePurchasesByYearAndLoadsAMonthWhenItIsOpened() {
        pay("20.00", "12.50")
        val viewModel = GlobalContext.get().get<HistoryViewModel>()
        val year = now.year.toString()

        // Years start collapsed.
        assertEquals(mapOf(year to null), waitFor(viewModel.monthlyItems) { it?.takeIf { year in it } })
        viewModel.onYearClicked(year)
        val month = waitFor(viewModel.monthlyItems) { it?.get(year)?.singleOrNull() }
        assertEquals(now.monthValue, month.entry.month)
        assertEquals(2, month.entry.count)
        assertNull(month.details)

        // The month's purchases load on demand.
        viewModel.onMonthClicked(year, month)
        val opened = waitFor(viewModel.monthlyItems) { it?.get(year)?.single()?.takeIf { m -> m.isLoaded } }
        assertEquals(2, opened.data!!.data!!.sites().size)
        assertEquals("32.50", opened.data!!.data!!.siteDetails().expenseTotal().amount)
        assertEquals(false, waitFor(viewModel.showEmptyState) { it })
    }

    @Test
    fun withoutPurchasesTheEmptyStateShows() {
        val viewModel = GlobalContext.get().get<HistoryViewModel>()

        assertEquals(true, waitFor(viewModel.showEmptyState) { it.takeIf { shown -> shown == true } })
        assertEquals(false, waitFor(viewModel.showContent) { it })
    }

    private fun <T, R : Any> waitFor(data: LiveData<T>, read: (T?) -> R?): R {
        data.observeForever { }
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            read(data.value)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out at ${data.value}; backend calls ${server.calls}")
    }
}
