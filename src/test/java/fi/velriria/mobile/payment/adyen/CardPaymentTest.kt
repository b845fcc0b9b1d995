package fi.velriria.mobile.payment.adyen

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.work.impl.WorkManagerImpl
import backend.DiscoveryEndpoints
import backend.PaymentsEndpoints
import com.adyen.checkout.dropin.internal.ui.DropInActivity
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.MainActivity
import fi.velriria.mobile.common.view.ConfirmationSliderMotionLayout
import fi.velriria.mobile.common.view.TouchListeningConstraintLayout
import fi.velriria.mobile.payment.PaymentFragment
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
    private val server get() = backend.server

    @Before
    fun start() {
        DiscoveryEndpoints.addSite(server, 42L, "Gym", "sport", 60.17, 24.94)
        PaymentsEndpoints.offerCardPayment(server, 42L)
    }

    @After
    fun stop() {
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * Discovery -> the site's merchant info -> "Pay another amount" -> 450 (the balance is 400)
     * slid to pay -> the drop-in opens (bound to the app's drop-in service), where the card number
     * is typed and paid; the drop-in's result is handed back to the payment screen.
     */
    private fun paidByCard(cardNumber: String): Pair<MainActivity, PaymentFragment> {
        val activity = MainScreen.discoveryAt(server, 60.17, 24.94)
        val screen = { activity.window.decorView }
        MainScreen.openSite(activity, "Gym")
        waitUntil({ texts(screen()).toString() }) { texts(screen()).contains("Pay another amount") }
        ArrayList<View>().also { screen().findViewsWithText(it, "Pay another amount", View.FIND_VIEWS_WITH_TEXT) }.first().performClick()
        val keys = listOf(R.id.keyboard_button4, R.id.keyboard_button5, R.id.keyboard_button0)
        waitUntil({ texts(screen()).toString() }) { activity.navController.currentDestination?.id == R.id.screenPayment && activity.findViewById<View>(keys[0]) != null }
        keys.forEach { activity.findViewById<View>(it).performClick() }
        val motion = activity.findViewById<ConfirmationSliderMotionLayout>(R.id.slider_button_motion_root)
        waitUntil({ texts(screen()).toString() }) { motion.alpha == 1f }
        motion.transitionToEnd()
        waitUntil({ "slider at ${motion.progress}" }) { motion.currentState == motion.endState }
        (motion.parent as TouchListeningConstraintLayout).onInterceptTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 0f, 0f, 0))
        val payment = activity.supportFragmentManager.findFragmentById(R.id.navHostContainer)!!.childFragmentManager.primaryNavigationFragment as PaymentFragment

        val started = awaitValue("drop-in") { shadowOf(activity).peekNextStartedActivityForResult() }.intent
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(started.getStringExtra(DropInActivity.SERVICE)!!) as Class<Service>).create().get()
        shadowOf(activity.application).setComponentNameAndServiceForBindService(ComponentName(activity, service.javaClass), service.onBind(null))
        val dropIn = Robolectric.buildActivity(DropInActivity::class.java, started).setup().get()
        val form = (dropIn.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) } }
        form.filterIsInstance<EditText>().single().setText(cardNumber)
        form.filterIsInstance<Button>().single().performClick()
        waitUntil({ texts(dropIn.window.decorView).toString() }) { dropIn.isFinishing }
        shadowOf(activity).receiveResult(started, shadowOf(dropIn).resultCode, shadowOf(dropIn).resultIntent)
        return activity to payment
    }

    @Test
    fun theCardPaysWhatTheBalanceDoesNotAndTheConfirmationOpens() {
        val (activity, _) = paidByCard("4111 1111 1111 1111")

        waitUntil({ texts(activity.window.decorView).toString() }) { activity.navController.currentDestination?.id == R.id.screenConfirmation }
        assertEquals(BigDecimal("0.00"), PaymentsEndpoints.balance(server, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, "SPORT"))
    }

    @Test
    fun aRefusedCardShowsItsRefusalReasonAndNothingIsPaid() {
        val (activity, payment) = paidByCard("4111 1111 1111 1112")

        val error = awaitValue("refusal") { payment.provideViewModel().errorEvent.value as? AdyenPaymentError }
        assertEquals(activity.getString(R.string.adyen_error_refusal_invalid_card_number), error.message)
        assertEquals(BigDecimal("400.00"), PaymentsEndpoints.balance(server, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, "SPORT"))
    }
}
