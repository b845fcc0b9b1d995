/*
 * Tests the ticket screen an on-site payment opens, and the receipt reached from that ticket. Each
 * test first calls paidOnSite. It seeds site 42 with an 8.50 ON_SITE item code, starts the main
 * activity and walks it through merchant info and the slider. The slider's release is what
 * navigates to the confirmation. That call also sets the activity field that the tests and
 * navController read afterwards. The tests then check the ticket's texts and what happens when its
 * validity runs out. They also check the receipt's merchant, its total and its first amount row.
 */
package fi.velriria.mobile.purchases

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.DiscoveryEndpoints
import backend.PaymentsEndpoints
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.MainActivity
import fi.velriria.mobile.common.view.ConfirmationSliderMotionLayout
import fi.velriria.mobile.common.view.TouchListeningConstraintLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.BackendRule
import testsupport.ComposeScreen.waitUntil
import testsupport.MainScreen
import testsupport.awaitValue
import testsupport.texts

/**
 * The purchase confirmation (ticket) that an on-site payment opens, and its receipt, in the main
 * screen's navigation graph, from the program's start.
 */
@RunWith(RobolectricTestRunner::class)
class ConfirmationFragmentTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Set by paidOnSite; reading it or navController before that call throws.
     */
    private lateinit var activity: MainActivity
    private val navController get() = activity.navController

    /**
     * Formats an amount as the screens show it, e.g. "8,50" with the euro sign, so the asserts
     * follow the app's own format string.
     */
    private fun amount(value: String) =
        activity.getString(R.string.common_format_amount_hard_space_currency, value, activity.getString(R.string.common_currency_sign_eur))

    /** An item code paid on site: discovery -> the site's merchant info -> its item code -> slid to pay -> the confirmation. */
    private fun paidOnSite() {
        DiscoveryEndpoints.addSite(backend.server, 42L, "Gym", "sport", 60.17, 24.94)
        // ON_SITE makes the item paid by sliding on the payment screen rather than bought
        // remotely.
        PaymentsEndpoints.addItemCode(backend.server, 42L, "Swim ticket", "8.50", "ON_SITE")
        activity = MainScreen.discoveryAt(backend.server, 60.17, 24.94)
        MainScreen.openSite(activity, "Gym")
        val screen = { activity.window.decorView }
        waitUntil({ texts(screen()).toString() }) { "Swim ticket" in texts(screen()) }
        (ArrayList<View>().also { screen().findViewsWithText(it, "Swim ticket", View.FIND_VIEWS_WITH_TEXT) }.first().parent as View).performClick()
        // Safe call, since the slider view may not exist yet while the payment screen is still
        // opening.
        waitUntil({ texts(screen()).toString() }) { activity.findViewById<View>(R.id.slider_button_motion_root)?.alpha == 1f }
        val motion = activity.findViewById<ConfirmationSliderMotionLayout>(R.id.slider_button_motion_root)
        motion.transitionToEnd()
        waitUntil({ "slider at ${motion.progress}" }) { motion.currentState == motion.endState }
        (motion.parent as TouchListeningConstraintLayout).onInterceptTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 0f, 0f, 0))
        waitUntil({ texts(screen()).toString() }) { navController.currentDestination?.id == R.id.screenConfirmation }
    }

    @Test
    fun anOnSitePaymentOpensItsTicketWithTheMerchantAndThePaidAmount() {
        paidOnSite()

        // takeIf keeps awaitValue polling until the merchant view exists and is actually shown.
        val merchant = awaitValue("ticket") { activity.findViewById<TextView>(R.id.confirmationMerchant)?.takeIf { it.isShown } }
        assertEquals(R.id.screenConfirmation, navController.currentDestination?.id)
        assertEquals("Gym", merchant.text.toString())
        assertEquals(amount("8,50"), activity.findViewById<TextView>(R.id.confirmationAmount).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.confirmationAmount).visibility)
        // The status text of a fresh ticket is payment_complete.
        assertEquals(activity.getString(R.string.payment_complete), activity.findViewById<TextView>(R.id.statusText).text.toString())
    }

    @Test
    fun aTicketWhoseValidityRunsOutWhileShownIsClosed() {
        paidOnSite()
        awaitValue("ticket") { activity.findViewById<TextView>(R.id.confirmationMerchant)?.takeIf { it.isShown } }

        // Held now, because after the ticket screen is left findViewById would no longer find it;
        // the assert reads the text it last showed.
        val status = activity.findViewById<TextView>(R.id.statusText)
        // The stand-in's tickets are valid for 15 minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16))

        // Marked expired, and the ticket's screen is left for the amount it was paid from (goto_amount_list).
        waitUntil({ "${navController.currentDestination?.displayName}" }) { navController.currentDestination?.id == R.id.screenPayment }
        // After 16 minutes the same view reads payment_expired.
        assertEquals(activity.getString(R.string.payment_expired), status.text.toString())
    }

    @Test
    fun theTicketsReceiptListsWhoPaidWhatAndTheTotal() {
        paidOnSite()
        // The receipt is opened from the ticket's own button once it is visible.
        awaitValue("ticket") { activity.findViewById<TextView>(R.id.confirmationShowReceipt)?.takeIf { it.isShown } }.performClick()

        val total = awaitValue("receipt") { activity.findViewById<TextView>(R.id.receiptTotal) }
        assertEquals(R.id.screenReceipt, navController.currentDestination?.id)
        assertEquals("Gym", activity.findViewById<TextView>(R.id.receiptMerchant).text.toString())
        assertEquals(amount("8,50"), total.text.toString())
        val rows = activity.findViewById<RecyclerView>(R.id.receiptAmountRowsRecycler)
        // The RecyclerView lays out its rows later, so the first row's holder is awaited.
        val row = awaitValue("amount row") { rows.findViewHolderForAdapterPosition(0)?.itemView }
        // The single item was paid wholly from the benefit, so the first row is the employer share
        // with the full 8,50.
        assertEquals(activity.getString(R.string.receipt_amount_row_employer_share), row.findViewById<TextView>(R.id.receiptRowTitle).text.toString())
        assertEquals(amount("8,50"), row.findViewById<TextView>(R.id.receiptRowAmount).text.toString())
    }
}
