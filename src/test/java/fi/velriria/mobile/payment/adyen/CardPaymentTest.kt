/*
 * Tests an on-site payment of 450 against a Sport balance of 400, where the card pays the part the
 * balance doesn't cover. Before any test runs, start() seeds the stub server held by the
 * BackendRule with site 42 and a card payment offer. toDropIn drives the real activity through
 * discovery, merchant info, the keypad and the slider until the drop-in starts. paidByCard then
 * hands that activity to DropInScreen, which fills the drop-in's form and returns its result. Each
 * test then checks where navigation landed, what error the view model raised and the balance the
 * server holds.
 */
package fi.velriria.mobile.payment.adyen

import android.view.MotionEvent
import android.view.View
import androidx.work.impl.WorkManagerImpl
import backend.DiscoveryEndpoints
import backend.PaymentsEndpoints
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.MainActivity
import fi.velriria.mobile.common.view.ConfirmationSliderMotionLayout
import fi.velriria.mobile.common.view.TouchListeningConstraintLayout
import fi.velriria.mobile.payment.PaymentFragment
import java.math.BigDecimal
import payment.PaymentMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule
import testsupport.ComposeScreen.waitUntil
import testsupport.MainScreen
import testsupport.awaitValue
import testsupport.texts

/** The part of an on-site payment over the balance paid by card in the payment provider's drop-in (a stand-in). */
@RunWith(RobolectricTestRunner::class)
class CardPaymentTest {

    @get:Rule
    val backend = BackendRule()
    /**
     * A getter, so every use reads the server the rule holds for the current test.
     */
    private val server get() = backend.server

    @Before
    fun start() {
        DiscoveryEndpoints.addSite(server, 42L, "Gym", "sport", 60.17, 24.94)
        // Must run before discoveryAt opens the activity, so the site and its card offer are
        // already there when the screens load them.
        PaymentsEndpoints.offerCardPayment(server, 42L)
    }

    @After
    fun stop() {
        // Clears the WorkManager instance the app registered, so the next test's fresh application
        // does not find this test's one.
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * Discovery -> the site's merchant info -> "Pay another amount" -> 450 (the balance is 400)
     * slid to pay -> the drop-in opens (where paidByCard types the card number and pays).
     */
    private fun paidByCard(cardNumber: String, actionAnswer: String? = null): Pair<MainActivity, PaymentFragment> =
        toDropIn().also { (activity, _) -> DropInScreen.payByCard(activity, cardNumber, actionAnswer) }

    /**
     * Ends with the slider released on the payment screen; the drop-in activity has been requested
     * but not yet built, which DropInScreen.open does.
     */
    private fun toDropIn(): Pair<MainActivity, PaymentFragment> {
        val activity = MainScreen.discoveryAt(server, 60.17, 24.94)
        val screen = { activity.window.decorView }
        MainScreen.openSite(activity, "Gym")
        waitUntil({ texts(screen()).toString() }) { texts(screen()).contains("Pay another amount") }
        // The first view whose text matches is clicked; the waitUntil above guarantees there is at
        // least one, so first() does not throw.
        ArrayList<View>().also { screen().findViewsWithText(it, "Pay another amount", View.FIND_VIEWS_WITH_TEXT) }.first().performClick()
        // The keys 4, 5 and 0 type the amount 450, which is 50 over the balance of 400.
        val keys = listOf(R.id.keyboard_button4, R.id.keyboard_button5, R.id.keyboard_button0)
        // Both the destination and the keypad view are awaited, because the destination can switch
        // before the fragment's view is inflated and findViewById would still return null.
        waitUntil({ texts(screen()).toString() }) { activity.navController.currentDestination?.id == R.id.screenPayment && activity.findViewById<View>(keys[0]) != null }
        keys.forEach { activity.findViewById<View>(it).performClick() }
        // The nav host's primary navigation fragment is the fragment of the current destination;
        // the cast throws if it isn't the PaymentFragment.
        val payment = activity.supportFragmentManager.findFragmentById(R.id.navHostContainer)!!.childFragmentManager.primaryNavigationFragment as PaymentFragment
        // The details of the whole amount (the card pays what the balance doesn't) before it is slid.
        waitUntil({ "details ${payment.provideViewModel().paymentDetails.value}" }) {
            // EXTERNAL appears among the modes only when a card has to cover part of the amount,
            // here 450 - 400 = 50.
            payment.provideViewModel().paymentDetails.value?.paymentModes?.contains(PaymentMode.EXTERNAL) == true
        }
        val motion = activity.findViewById<ConfirmationSliderMotionLayout>(R.id.slider_button_motion_root)
        // The slider fades in, and it is moved only once fully shown at alpha 1.
        waitUntil({ texts(screen()).toString() }) { motion.alpha == 1f }
        motion.transitionToEnd()
        // transitionToEnd animates, so the test waits for the end state before releasing.
        waitUntil({ "slider at ${motion.progress}" }) { motion.currentState == motion.endState }
        (motion.parent as TouchListeningConstraintLayout).onInterceptTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 0f, 0f, 0))
        return activity to payment
    }

    @Test
    fun theCardPaysWhatTheBalanceDoesNotAndTheConfirmationOpens() {
        // The drop-in accepts this number without any further step, as this test's asserts show.
        val (activity, _) = paidByCard("4111 1111 1111 1111")

        waitUntil({ texts(activity.window.decorView).toString() }) { activity.navController.currentDestination?.id == R.id.screenConfirmation }
        // 400 from the balance plus 50 by card: the balance is used up, leaving 0.00.
        assertEquals(BigDecimal("0.00"), PaymentsEndpoints.balance(server, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, "SPORT"))
    }

    @Test
    fun aRefusedCardShowsItsRefusalReasonAndNothingIsPaid() {
        val (activity, payment) = paidByCard("4111 1111 1111 1112")

        // awaitValue keeps polling until the cast yields a non-null AdyenPaymentError, so any
        // other error event keeps it waiting.
        val error = awaitValue("refusal") { payment.provideViewModel().errorEvent.value as? AdyenPaymentError }
        assertEquals(activity.getString(R.string.adyen_error_refusal_invalid_card_number), error.message)
        assertEquals(BigDecimal("400.00"), PaymentsEndpoints.balance(server, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, "SPORT"))
    }

    @Test
    fun aCardAskingFor3DSecurePaysOnceTheShopperConfirmsIt() {
        // Registered before paying, so the server answers this number with a 3-D Secure step whose
        // "Confirm" button DropInScreen presses.
        PaymentsEndpoints.requireAuthentication(server, "4917 6100 0000 0000")
        val (activity, _) = paidByCard("4917 6100 0000 0000", "Confirm")

        waitUntil({ texts(activity.window.decorView).toString() }) { activity.navController.currentDestination?.id == R.id.screenConfirmation }
        assertEquals(BigDecimal("0.00"), PaymentsEndpoints.balance(server, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, "SPORT"))
    }

    @Test
    fun a3DSecureStepRefusedShowsItsReasonAndNothingIsPaid() {
        PaymentsEndpoints.requireAuthentication(server, "4917 6100 0000 0000")
        // Same card as above, but the step is answered with "Refuse".
        val (activity, payment) = paidByCard("4917 6100 0000 0000", "Refuse")

        val error = awaitValue("refusal") { payment.provideViewModel().errorEvent.value as? AdyenPaymentError }
        assertEquals(activity.getString(R.string.adyen_error_refusal_3D_not_authenticated), error.message)
        assertEquals(BigDecimal("400.00"), PaymentsEndpoints.balance(server, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, "SPORT"))
    }

    @Test
    fun aStoredCardRemovedInTheDropInIsGoneFromTheShopper() {
        // The stored card is shown as "Card •••• 1111" in the drop-in.
        PaymentsEndpoints.storeCard(server, "stored-1", "1111")
        // Opens the drop-in without paying; toDropIn().first is the main activity.
        val dropIn = DropInScreen.open(toDropIn().first)
        val screen = { dropIn.window.decorView }

        // single() fails the test unless exactly one "Remove" button is shown.
        ArrayList<View>().also { screen().findViewsWithText(it, "Remove", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        waitUntil({ texts(screen()).toString() }) { "Card •••• 1111" !in texts(screen()) }
        assertEquals(emptyList<Any>(), PaymentsEndpoints.storedCards(server))
    }
}
