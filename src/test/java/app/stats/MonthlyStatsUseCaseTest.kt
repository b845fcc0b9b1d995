/*
 * Two tests of the history tab's monthly statistics. The first makes two open-amount payments
 * through the Koin PaymentApi and asks MonthlyStatsUseCase for the current UTC month with "sport".
 * It checks the result's site count and expense total, then binds the result to the inflated
 * monthly-stats row and reads the texts of that row's first stat. The second builds
 * MonthlyStatsSummary from a HistoryStatistics whose only data are its count and rows. That test
 * checks how rows of one kind are merged and that mixed currencies are rejected.
 */
package app.stats

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.impl.WorkManagerImpl
import app.history.stats.HistoryMonthlyStatsData
import app.history.stats.HistoryMonthlyStatsViewModel
import backend.DiscoveryEndpoints
import backend.PaymentsEndpoints
import db.amount.Amount2
import domain.resource.Resource
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.history.view.HistoryMonthlyStatsView
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import paymentdetails.PaymentEntry
import paymentdetails.PaymentEntry.ExternalShareKind
import paymentdetails.PaymentEntry.ReceiptAmountRowType
import statistics.HistoryStatistics
import testsupport.BackendRule

/** A month's statistics of the history tab, as the program joins them (MainApplication's Koin). */
@RunWith(RobolectricTestRunner::class)
class MonthlyStatsUseCaseTest {

    @get:Rule
    val backend = BackendRule()

    @After
    fun stop() {
        // Resets WorkManagerImpl's delegate to null after each test.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aMonthsStatisticsSumThePurchasesTakenOnTheStandIn() = runBlocking {
        DiscoveryEndpoints.addSite(backend.server, 42L, "Gym", "SPORT", 60.17, 24.94)
        val payments = GlobalContext.get().get<payment.PaymentApi>()
        // Two payments to site 42, of 20.00 and 12.50.
        for (amount in listOf("20.00", "12.50")) {
            // Each payment flow is cast to Flow<Resource<*>> and drained with toList, so one
            // payment completes before the next starts.
            @Suppress("UNCHECKED_CAST")
            (payments.createOpenAmountPayment(42L, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, Amount2(amount, "EUR"), null, null)
                as Flow<Resource<*>>).toList()
        }
        // Its year and month in UTC choose the month asked for below.
        val now = ZonedDateTime.now(ZoneOffset.UTC)

        // Only the final emission of the use case's flow is checked.
        @Suppress("UNCHECKED_CAST")
        val month = (GlobalContext.get().get<MonthlyStatsUseCase>()
            .execute(MonthlyStatsUseCase.Params("sport", now.year, now.monthValue)) as Flow<Resource<*>>).toList().last()

        assertTrue(month.toString(), month is Resource.Success)
        val result = month.data as MonthlyStatsResult
        assertEquals(2, result.sites().size)
        // 20.00 + 12.50 = 32.50, compared as the amount string.
        assertEquals("32.50", result.siteDetails().expenseTotal().amount)

        // The history list's monthly statistics row shows the employer's total.
        val context = RuntimeEnvironment.getApplication()
        // Inflated with no parent, so no container supplies layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.epoxy_item_history_monthly_stats_view, null) as HistoryMonthlyStatsView
        HistoryMonthlyStatsViewModel().apply { data = HistoryMonthlyStatsData(result.siteDetails()) }.bind(view)
        // The first child group of the view's first child is the first stat; its children 0 and 1
        // hold the label and the value.
        val firstStat = (view.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        val texts = (0..1).map { (firstStat.getChildAt(it) as TextView).text.toString() }
        assertEquals(context.getString(R.string.history_stats_employer), texts[0])
        // The shown value starts with 32,50, with a comma, while the data holds 32.50; only the
        // start is compared.
        assertTrue(texts[1], texts[1].startsWith("32,50"))
    }

    /** External share rows of one kind become one row with their sum; rows of no kind sort last. */
    @Test
    fun theSummaryMergesRowsOfOneKindAndSortsUnknownLast() {
        // Every row is an EXTERNAL_SHARE row; kind may be null, and currency defaults to EUR.
        fun row(kind: ExternalShareKind?, amount: String, currency: String = "EUR") =
            PaymentEntry(ReceiptAmountRowType.EXTERNAL_SHARE, kind, Amount2(amount, currency), null, emptyList(), null)
        // All totals are null; only count, which is 2, and rows return data.
        fun stats(rows: List<PaymentEntry>) = object : HistoryStatistics() {
            override fun incomeTotal() = null
            override fun expenseTotal() = null
            override fun balance() = null
            override fun grossIncome() = null
            override fun netIncome() = null
            override fun count() = 2
            override fun minAmount() = null
            override fun maxAmount() = null
            override fun rows() = rows
        }

        // Rows: no kind 1.00, CARD 10.50, CARD 2.25.
        val summary = MonthlyStatsSummary(stats(listOf(row(null, "1.00"), row(ExternalShareKind.CARD, "10.50"), row(ExternalShareKind.CARD, "2.25"))))

        // The two CARD rows become one row of 10.50 + 2.25 = 12.75, listed first; the row with no
        // kind comes out as UNKNOWN 1.00, listed last.
        assertEquals(listOf(ExternalShareKind.CARD to "12.75", ExternalShareKind.UNKNOWN to "1.00"),
            summary.rows().map { it.subCode to it.amount.amount })
        // Two CARD rows in EUR and SEK are not summed; the constructor throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) {
            MonthlyStatsSummary(stats(listOf(row(ExternalShareKind.CARD, "1.00"), row(ExternalShareKind.CARD, "1.00", "SEK"))))
        }
    }
}
