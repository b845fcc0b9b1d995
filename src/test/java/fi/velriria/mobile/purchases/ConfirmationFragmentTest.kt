package fi.velriria.mobile.purchases

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.common2.Event
import app.menu.NavigationCommand
import backend.DiscoveryEndpoints
import backend.PaymentsEndpoints
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.payment.PaymentAgreementChecks
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.PaymentData
import testsupport.BackendRule
import testsupport.awaitValue

/**
 * The purchase confirmation (ticket) that an on-site payment opens, and its receipt, in the main
 * screen's navigation graph, from the program's start.
 */
@RunWith(RobolectricTestRunner::class)
class ConfirmationFragmentTest {

    @get:Rule
    val backend = BackendRule()

    private lateinit var activity: FragmentActivity
    private lateinit var navController: NavController

    private fun amount(value: String) =
        activity.getString(R.string.common_format_amount_hard_space_currency, value, activity.getString(R.string.common_currency_sign_eur))

    /** An item code paid on site; the confirmation opened where the payment goes on, with what it hands on. */
    private fun paidOnSite() {
        DiscoveryEndpoints.addSite(backend.server, 42L, "Gym", "SPORT", 60.17, 24.94)
        val item = PaymentsEndpoints.addItemCode(backend.server, 42L, "Swim ticket", "8.50", "ON_SITE")
        val payment = GlobalContext.get().get<PaymentAgreementChecks>()
        payment.onArgumentsReceived(bundleOf("PAYMENT_DATA_ID" to PaymentData(PaymentData.Type.ITEM_CODE, 42L, "Gym", itemCodeId = item, itemCodeName = "Swim ticket", price = "8.50", currency = "EUR")))
        payment.sliderEnabled.observeForever {}
        val commands = mutableListOf<NavigationCommand>()
        payment.navigationEvents.observeForever { commands.add(it) }
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        navController = NavHostFragment().also {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        }.navController
        awaitValue("slider") { payment.sliderEnabled.value?.takeIf { it } }
        payment.proceedEvent.value = Event(Unit)

        val toConfirmation = awaitValue("confirmation") { commands.filterIsInstance<NavigationCommand.ToDirectionsCommand>().firstOrNull() }.directions
        navController.setGraph(navController.navInflater.inflate(R.navigation.main).apply { setStartDestination(R.id.screenConfirmation) }, toConfirmation.arguments)
    }

    @Test
    fun anOnSitePaymentOpensItsTicketWithTheMerchantAndThePaidAmount() {
        paidOnSite()

        val merchant = awaitValue("ticket") { activity.findViewById<TextView>(R.id.confirmationMerchant)?.takeIf { it.isShown } }
        assertEquals(R.id.screenConfirmation, navController.currentDestination?.id)
        assertEquals("Gym", merchant.text.toString())
        assertEquals(amount("8,50"), activity.findViewById<TextView>(R.id.confirmationAmount).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.confirmationAmount).visibility)
        assertEquals(activity.getString(R.string.payment_complete), activity.findViewById<TextView>(R.id.statusText).text.toString())
    }

    @Test
    fun aTicketWhoseValidityRunsOutWhileShownIsClosed() {
        paidOnSite()
        awaitValue("ticket") { activity.findViewById<TextView>(R.id.confirmationMerchant)?.takeIf { it.isShown } }

        // The stand-in's tickets are valid for 15 minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16))

        // Marked expired, and the ticket's screen is left (popped back to where it was opened from).
        awaitValue("ticket closed") { (navController.currentDestination == null).takeIf { it } }
        assertEquals(activity.getString(R.string.payment_expired), activity.findViewById<TextView>(R.id.statusText).text.toString())
    }

    @Test
    fun theTicketsReceiptListsWhoPaidWhatAndTheTotal() {
        paidOnSite()
        awaitValue("ticket") { activity.findViewById<TextView>(R.id.confirmationShowReceipt)?.takeIf { it.isShown } }.performClick()

        val total = awaitValue("receipt") { activity.findViewById<TextView>(R.id.receiptTotal) }
        assertEquals(R.id.screenReceipt, navController.currentDestination?.id)
        assertEquals("Gym", activity.findViewById<TextView>(R.id.receiptMerchant).text.toString())
        assertEquals(amount("8,50"), total.text.toString())
        val rows = activity.findViewById<RecyclerView>(R.id.receiptAmountRowsRecycler)
        val row = awaitValue("amount row") { rows.findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals(activity.getString(R.string.receipt_amount_row_employer_share), row.findViewById<TextView>(R.id.receiptRowTitle).text.toString())
        assertEquals(amount("8,50"), row.findViewById<TextView>(R.id.receiptRowAmount).text.toString())
    }
}
