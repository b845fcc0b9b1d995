/*
 * Robolectric tests of paying a typed amount or an item code at site 42 against the stub backend,
 * with the server and its balances coming from the backend rule. Each test either drives the full
 * UI through slidToPay (discovery, the site's merchant info, the keypad, the confirmation slider)
 * or drives the PaymentAgreementChecks model directly through opened and typed. They then check
 * the stub server's balances, what it recorded as taken, the screen reached and the analytics
 * events gathered in tracked. The balances asserted across the tests imply a starting SPORT
 * balance of 400.00 for the default employee.
 */
package fi.velriria.mobile.payment

import analytics.AnalyticsEvent
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.work.impl.WorkManagerImpl
import app.common2.Event
import app.menu.NavigationCommand
import app.payment6.Price
import backend.DiscoveryEndpoints
import backend.PaymentsEndpoints
import domain.resource.Resource
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.common.view.ConfirmationSliderMotionLayout
import fi.velriria.mobile.common.view.TouchListeningConstraintLayout
import fi.velriria.mobile.MainActivity
import fi.velriria.mobile.payment.external.ExternalPaymentFragment
import java.net.HttpURLConnection
import java.net.URL
import java.math.BigDecimal
import java.math.BigInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import payment.PaymentData
import payment.PaymentMode
import paymentfailure.PaymentFailureReason
import testsupport.BackendRule
import testsupport.ComposeScreen.waitUntil
import testsupport.MainScreen
import testsupport.TestBackend
import testsupport.awaitValue
import testsupport.texts

/** The on-site payment of an amount typed on the keypad and slid to pay, from merchant info (the part over the balance on the external payment page, where the site offers it). */
@RunWith(RobolectricTestRunner::class)
class OnSitePaymentTest {

    @get:Rule
    val backend = BackendRule()
    /**
     * A getter rather than a stored value, so each use reads the rule's current server instead of
     * one captured when the test object was built.
     */
    private val server get() = backend.server
    /**
     * Analytics events in the order they were tracked, filled by the module loaded in start. The
     * assertions look only at names starting with "PURCHASE_".
     */
    private val tracked = mutableListOf<AnalyticsEvent>()

    @Before
    fun start() {
        // The id 42 matches the site id in every PaymentData here, and the coordinates are the
        // ones slidToPay opens discovery at, so the site shows up there.
        DiscoveryEndpoints.addSite(server, 42L, "Gym", "sport", 60.17, 24.94)
        // Replaces the app's analytics with a recorder that keeps each event and ignores the
        // second argument.
        loadKoinModules(TestBackend.analytics { event, _ -> tracked.add(event) })
    }

    @After
    fun stop() {
        // Clears the WorkManager delegate set during the test so it does not carry over into the
        // next test.
        WorkManagerImpl.setDelegate(null)
    }

    /** The screen's model with what merchant info hands it. */
    private fun opened(data: PaymentData): PaymentAgreementChecks {
        // Taken from the global Koin container, so the model runs without its fragment or any
        // views.
        val model = GlobalContext.get().get<PaymentAgreementChecks>()
        // The same argument key and type the screen receives from merchant info.
        model.onArgumentsReceived(bundleOf("PAYMENT_DATA_ID" to data))
        // What the screen observes.
        model.sliderEnabled.observeForever {}
        return model
    }

    /** An amount typed on the keypad digit by digit. */
    private fun typed(vararg digits: Int): PaymentAgreementChecks {
        val model = opened(PaymentData(PaymentData.Type.OPEN_AMOUNT, 42L, "Gym", fundingSourceId = PaymentsEndpoints.DEFAULT_EMPLOYEE_ID))
        // Each digit goes through the amount's own add, as a key press would. If the amount is
        // still null it stays null.
        for (digit in digits) model.amount.value = model.amount.value?.add(BigInteger.valueOf(digit.toLong()))
        return model
    }

    /**
     * Discovery -> the site's merchant info -> "Pay another amount" -> the digits on the keypad -> slid to pay
     * (with external, once the whole amount's details offer the external payment, as the payment's path is chosen from them).
     */
    private fun slidToPay(vararg digits: Int, external: Boolean = false, partnerPoints: Boolean = false): MainActivity {
        val activity = MainScreen.discoveryAt(server, 60.17, 24.94)
        // Evaluated on every call, so each wait reads the window's views as they are at that
        // moment.
        val screen = { activity.window.decorView }
        MainScreen.openSite(activity, "Gym")
        waitUntil({ texts(screen()).toString() }) { texts(screen()).contains("Pay another amount") }

        // findViewsWithText fills the list. The wait above ensures it has at least one match
        // before first() is taken.
        ArrayList<View>().also { screen().findViewsWithText(it, "Pay another amount", View.FIND_VIEWS_WITH_TEXT) }.first().performClick()
        // Indexed by digit: keys[d] is the button for d.
        val keys = listOf(R.id.keyboard_button0, R.id.keyboard_button1, R.id.keyboard_button2, R.id.keyboard_button3, R.id.keyboard_button4,
            R.id.keyboard_button5, R.id.keyboard_button6, R.id.keyboard_button7, R.id.keyboard_button8, R.id.keyboard_button9)
        val key = { digit: Int -> activity.findViewById<View>(keys[digit]) }
        // Waits for both the payment destination and a rendered keypad. Key 2 serves as the probe
        // for the keypad.
        waitUntil({ texts(screen()).toString() }) { activity.navController.currentDestination?.id == R.id.screenPayment && key(2) != null }
        for (digit in digits) key(digit).performClick()
        // The payment's path is chosen from the loaded details, so sliding before they list
        // EXTERNAL would take the balance-only path.
        if (external) {
            val model = (activity.supportFragmentManager.findFragmentById(R.id.navHostContainer)!!.childFragmentManager.primaryNavigationFragment as PaymentFragment).provideViewModel()
            waitUntil({ "details ${model.paymentDetails.value}" }) { model.paymentDetails.value?.paymentModes?.contains(PaymentMode.EXTERNAL) == true }
        }
        if (partnerPoints) {
            val switch = activity.findViewById<View>(R.id.finnairSwitch)
            // The switch is clicked only once it is shown.
            waitUntil({ texts(screen()).toString() }) { switch.isShown }
            switch.performClick()
        }
        val motion = activity.findViewById<ConfirmationSliderMotionLayout>(R.id.slider_button_motion_root)
        // The slider is faded out until it can be used, so full alpha is the signal that paying is
        // allowed.
        waitUntil({ texts(screen()).toString() }) { motion.alpha == 1f }
        motion.transitionToEnd()
        // The slider must settle in its end state before the touch release below completes the
        // payment.
        waitUntil({ "slider at ${motion.progress}" }) { motion.currentState == motion.endState }
        (motion.parent as TouchListeningConstraintLayout).onInterceptTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 0f, 0f, 0))
        return activity
    }

    @Test
    fun merchantInfoPaysAnAmountTypedOnTheKeypadAndSlidFromTheBalanceAndOpensItsConfirmation() {
        // Pays 20, so the balance falls from 400.00 to 380.00, and the three purchase events
        // arrive in this order.
        val activity = slidToPay(2, 0)

        waitUntil({ texts(activity.window.decorView).toString() }) { activity.navController.currentDestination?.id == R.id.screenConfirmation }
        assertEquals(BigDecimal("380.00"), PaymentsEndpoints.balance(server, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, "SPORT"))
        assertEquals(listOf(AnalyticsEvent.PURCHASE_START, AnalyticsEvent.PURCHASE_CONFIRM_PAYMENT, AnalyticsEvent.PURCHASE_SUCCESS), tracked.filter { it.name.startsWith("PURCHASE_") })
    }

    @Test
    fun thePartnerPointsSwitchedOnInThePopupPayInPlaceOfTheBenefit() {
        PaymentsEndpoints.addPartnerPoints(server, 900L, 5000L)
        // With partner points switched on, the points drop to 3000 while the benefit balance stays
        // at 400.00.
        val activity = slidToPay(2, 0, partnerPoints = true)

        waitUntil({ texts(activity.window.decorView).toString() }) { activity.navController.currentDestination?.id == R.id.screenConfirmation }
        assertEquals(3000L, PaymentsEndpoints.partnerPoints(server))
        assertEquals(BigDecimal("400.00"), PaymentsEndpoints.balance(server, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, "SPORT"))
    }

    @Test
    fun aSiteWithTwoVatClassesAsksWhichTheAmountIsForAndPaysUnderIt() {
        PaymentsEndpoints.setVatClasses(server, 42L, "Food", "14", "Services", "25.5")
        val activity = slidToPay(2, 0)

        val choice = awaitValue("VAT choice") { ShadowDialog.getLatestDialog() as? AlertDialog }
        assertEquals(2, choice.listView.adapter.count)
        // Position 1 is the second row. The last payment the server took must carry vat_class id
        // 2.
        choice.listView.performItemClick(null, 1, 1L)
        waitUntil({ texts(activity.window.decorView).toString() }) { activity.navController.currentDestination?.id == R.id.screenConfirmation }
        assertEquals(2L, ((PaymentsEndpoints.taken(server).last()["vat_class"] as Map<*, *>)["id"] as Number).toLong())
    }

    @Test
    fun anAgreementPriceIsAcceptedInItsDialogBeforeItIsPaid() {
        PaymentsEndpoints.setAgreementPrice(server, 42L)
        val activity = slidToPay(2, 0)

        val dialog = awaitValue("agreement dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertTrue(texts(dialog.window!!.decorView).contains(activity.getString(R.string.payment_confirmation_dialog_content)))
        // Nothing is taken while the dialog is open. The sibling after the dialog text is clicked
        // before the positive button is pressed.
        assertTrue(PaymentsEndpoints.taken(server).isEmpty())
        (dialog.findViewById<View>(R.id.confirmPaymentAlertText)!!.parent as android.view.ViewGroup).getChildAt(1).performClick()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        waitUntil({ texts(activity.window.decorView).toString() }) { activity.navController.currentDestination?.id == R.id.screenConfirmation }
        assertEquals(BigDecimal("380.00"), PaymentsEndpoints.balance(server, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, "SPORT"))
    }

    @Test
    fun anAmountOverTheBalanceIsPaidInPartOnTheExternalPaymentPageAndOpensItsConfirmation() {
        PaymentsEndpoints.offerExternalPayment(server, 42L)
        // 450 is over the 400.00 balance, so the page URL carries a total of 450.00 and a psp
        // amount of 50.00.
        val activity = slidToPay(4, 5, 0, external = true)

        // The payment page opens with the part the benefit doesn't cover; the user pays there and
        // the page returns to the app's link.
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostContainer)!!
        val page = awaitValue("payment page") { (host.childFragmentManager.primaryNavigationFragment as? ExternalPaymentFragment)?.view?.findViewById<WebView>(R.id.extPaymentWebView) }
        val url = awaitValue("page address") { shadowOf(page).lastLoadedUrl }
        assertTrue(url, url.contains("total_amount=450.00") && url.contains("psp_amount=50.00"))
        // Loads the page from the stub server without following redirects, so its Location header
        // holds the return link the page would send the WebView to.
        val paid = (URL(url).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
        // Passing that link to the page's client stands in for the page's return. The client must
        // handle it itself by returning true.
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, paid.getHeaderField("Location")))

        waitUntil({ texts(activity.window.decorView).toString() }) { activity.navController.currentDestination?.id == R.id.screenConfirmation }
        // The benefit covered 400.00 of the total, leaving a balance of 0.00.
        assertEquals(BigDecimal("0.00"), PaymentsEndpoints.balance(server, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, "SPORT"))
        assertEquals(AnalyticsEvent.PURCHASE_SUCCESS, tracked.last { it.name.startsWith("PURCHASE_") })
    }

    @Test
    fun anAmountOverTheBalanceShowsItsReasonAndIsNotPaid() {
        // The model alone rejects 450 against the 400.00 balance: the reason is set, the slider
        // stays off and nothing is charged.
        val model = typed(4, 5, 0)

        assertEquals(PaymentFailureReason.INSUFFICIENT_BENEFIT_BALANCE, awaitValue("reason") { model.errorState.value })
        assertFalse(model.sliderEnabled.value!!)
        assertEquals(BigDecimal("400.00"), PaymentsEndpoints.balance(server, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, "SPORT"))
    }

    @Test
    fun aPaymentTheServerRefusesWhenSentShowsItsReasonAndStays() {
        val first = typed(3, 0, 0)
        val second = typed(3, 0, 0)
        // Both models pass the client-side check against the full 400.00 before either pays, so
        // the second refusal can only come from the server.
        awaitValue("slider") { second.sliderEnabled.value?.takeIf { it } }
        first.proceedEvent.value = Event(Unit)
        // The first payment of 300 has finished (no longer Loading), leaving 100.00 on the
        // balance.
        awaitValue("first payment") { first.pageLoadState.value?.takeIf { it !is Resource.Loading } }
        val commands = mutableListOf<NavigationCommand>()
        // Records navigation, so the test can show that the refused payment does not move to
        // confirmation.
        second.navigationEvents.observeForever { commands.add(it) }

        second.proceedEvent.value = Event(Unit)

        assertEquals(PaymentFailureReason.INSUFFICIENT_BENEFIT_BALANCE, awaitValue("reason") { second.errorState.value })
        assertEquals(emptyList<NavigationCommand>(), commands)
        assertEquals(BigDecimal("100.00"), PaymentsEndpoints.balance(server, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, "SPORT"))
    }

    @Test
    fun anItemCodeIsPaidAtItsPrice() {
        // Returns the new item code's id. Paying its 8.50 leaves 391.50 of 400.00.
        val item = PaymentsEndpoints.addItemCode(server, 42L, "Swim ticket", "8.50", "ON_SITE")
        val model = opened(PaymentData(PaymentData.Type.ITEM_CODE, 42L, "Gym", itemCodeId = item, itemCodeName = "Swim ticket", price = "8.50", currency = "EUR"))
        awaitValue("slider") { model.sliderEnabled.value?.takeIf { it } }

        model.proceedEvent.value = Event(Unit)

        awaitValue("paid") { model.pageLoadState.value as? Resource.Success }
        assertEquals(BigDecimal("391.50"), PaymentsEndpoints.balance(server, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, "SPORT"))
    }
}
