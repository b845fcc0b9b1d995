/*
 * Tests remote (online) purchases of item codes listed in a site's merchant info, run against the
 * stub server of BackendRule. Two tests tap the item in the real UI and confirm on the Compose
 * remote-payment screen. One is paid wholly from a balance, and the other partly by card through
 * DropInScreen. The third test skips the UI and feeds the RemotePaymentViewModel from Koin its
 * arguments directly. It then reads the form state and the confirmation result. Each test checks
 * the balances the server holds.
 */
package fi.velriria.mobile.payment.remote

import android.view.View
import backend.DiscoveryEndpoints
import backend.PaymentsEndpoints
import fi.eventbrokers.sporttipassimobile.R
import java.math.BigDecimal
import app.purchase.RemotePaymentState
import app.purchase.RemotePaymentViewModel
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import fi.velriria.mobile.payment.adyen.DropInScreen
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import payment.PaymentData
import paymentfailure.PaymentFailureReason
import testsupport.BackendRule
import testsupport.ComposeScreen
import testsupport.ComposeScreen.waitUntil
import testsupport.MainScreen
import testsupport.awaitValue
import testsupport.texts

/** The remote (online) purchase of an item code from merchant info, and its completion. */
@RunWith(RobolectricTestRunner::class)
class RemotePurchaseTest {

    @get:Rule
    val backend = BackendRule()
    /**
     * Read through the rule on each use, so the current test's server is always used.
     */
    private val server get() = backend.server

    @Test
    fun anOnlineItemOfMerchantInfoIsBoughtFromTheBalanceOfItsSitesTypeAndItsCompletionShowsTheBalanceLeftAndOpensTheReceipt() {
        // A culture site, for a user whose balances list Sport first: the Culture balance pays.
        DiscoveryEndpoints.addSite(server, 7L, "Theatre", "culture", 60.16, 24.93)
        // The server's state values are typed Any, hence the unchecked cast; the profile's
        // supported site types are narrowed to culture only.
        @Suppress("UNCHECKED_CAST")
        (server.state["user.profile"] as MutableMap<String, Any?>)["supported_site_types"] = listOf("culture")
        // ONLINE makes the item bought through the remote payment screen rather than the on-site
        // slider.
        PaymentsEndpoints.addItemCode(server, 7L, "Evening ticket", "35.00", "ONLINE")
        val activity = MainScreen.discoveryAt(server, 60.16, 24.93)
        val screen = { activity.window.decorView }
        MainScreen.openSite(activity, "Theatre")
        waitUntil({ texts(screen()).toString() }) { texts(screen()).contains("Evening ticket") }

        // The title's parent row is clicked, not the title text itself.
        val title = ArrayList<View>().also { screen().findViewsWithText(it, "Evening ticket", View.FIND_VIEWS_WITH_TEXT) }.first()
        (title.parent as View).performClick()
        // Amounts on the Compose screen are formatted with a decimal comma, so 35.00 shows as
        // "35,00 EUR".
        waitUntil({ ComposeScreen.texts(activity).toString() }) { ComposeScreen.texts(activity).contains("35,00 EUR") }
        assertEquals(R.id.screenRemotePayment, activity.navController.currentDestination?.id)
        ComposeScreen.click(activity, "Confirm purchase")

        // 85,50 is the Culture balance left, so it was 85.50 + 35.00 = 120.50 before the purchase.
        waitUntil({ ComposeScreen.texts(activity).toString() }) { ComposeScreen.texts(activity).contains("85,50 EUR") }
        assertEquals(R.id.screenRemoteConfirmation, activity.navController.currentDestination?.id)
        assertTrue(ComposeScreen.texts(activity).contains("Thank you for your purchase!"))
        assertEquals(BigDecimal("85.50"), PaymentsEndpoints.balance(server, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, "CULTURE"))
        // Sport is untouched, which shows the balance was picked by the site's type and not by
        // list order.
        assertEquals(BigDecimal("400.00"), PaymentsEndpoints.balance(server, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, "SPORT"))
        // The purchase went through the online payment endpoint.
        assertTrue(server.calls.contains("POST /api/user/payments/v1/online_payment"))

        ComposeScreen.click(activity, "Show receipt")
        waitUntil({ texts(screen()).toString() }) { activity.navController.currentDestination?.id == R.id.screenReceipt }
    }

    @Test
    fun anItemPricedOverTheBalanceIsPaidInPartByCardInTheDropInAndCompletes() {
        // A 450.00 item on a sport site against the Sport balance of 400, with card payment
        // offered so the remaining 50 can be paid by card.
        DiscoveryEndpoints.addSite(server, 7L, "Theatre", "sport", 60.16, 24.93)
        PaymentsEndpoints.addItemCode(server, 7L, "Season ticket", "450.00", "ONLINE")
        PaymentsEndpoints.offerCardPayment(server, 7L)
        val activity = MainScreen.discoveryAt(server, 60.16, 24.93)
        val screen = { activity.window.decorView }
        MainScreen.openSite(activity, "Theatre")
        waitUntil({ texts(screen()).toString() }) { texts(screen()).contains("Season ticket") }
        (ArrayList<View>().also { screen().findViewsWithText(it, "Season ticket", View.FIND_VIEWS_WITH_TEXT) }.first().parent as View).performClick()
        waitUntil({ ComposeScreen.texts(activity).toString() }) { ComposeScreen.texts(activity).contains("Confirm purchase") }
        ComposeScreen.click(activity, "Confirm purchase")

        // The remote payment screen starts the same drop-in as the on-site payment, so
        // DropInScreen pays it the same way.
        DropInScreen.payByCard(activity, "4111 1111 1111 1111")

        waitUntil({ ComposeScreen.texts(activity).toString() }) { activity.navController.currentDestination?.id == R.id.screenRemoteConfirmation }
        // The whole balance of 400 is used and the card paid the rest, leaving 0.00.
        assertEquals(BigDecimal("0.00"), PaymentsEndpoints.balance(server, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, "SPORT"))
    }

    @Test
    fun anItemPricedOverTheBalanceShowsItsReasonAndCannotBeConfirmed() {
        DiscoveryEndpoints.addSite(server, 7L, "Theatre", "sport", 60.16, 24.93)
        // addItemCode returns the new item code's id, which the view model's arguments need.
        val item = PaymentsEndpoints.addItemCode(server, 7L, "Season ticket", "450.00", "ONLINE")
        // The view model is taken straight from Koin, so no screen is opened in this test.
        val model = GlobalContext.get().get<RemotePaymentViewModel>()
        model.onArgumentsReceived(bundleOf("PAYMENT_DATA_ID" to PaymentData(PaymentData.Type.ITEM_CODE, 7L, "Theatre", itemCodeId = item, itemCodeName = "Season ticket")))

        // Waits until the view model has loaded the item and shows the data-entry state.
        val form = awaitValue("form") { model.uiState as? RemotePaymentState.EnterData }

        assertEquals(PaymentFailureReason.INSUFFICIENT_BENEFIT_BALANCE, form.error)
        // onConfirmPayment returns false, meaning the confirmation is refused while the form
        // carries an error.
        assertFalse(model.onConfirmPayment())
        // Nothing was charged: the Sport balance stays at 400.00.
        assertEquals(BigDecimal("400.00"), PaymentsEndpoints.balance(server, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, "SPORT"))
    }
}
