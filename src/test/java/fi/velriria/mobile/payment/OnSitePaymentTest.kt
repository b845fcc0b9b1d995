package fi.velriria.mobile.payment

import analytics.AnalyticsEvent
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.work.impl.WorkManagerImpl
import app.common2.Event
import app.menu.NavigationCommand
import app.payment6.ConfirmationData
import app.payment6.Price
import backend.DiscoveryEndpoints
import backend.PaymentsEndpoints
import domain.resource.Resource
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.common.view.ConfirmationSliderMotionLayout
import fi.velriria.mobile.common.view.KeyboardView
import fi.velriria.mobile.common.view.TouchListeningConstraintLayout
import java.math.BigDecimal
import java.math.BigInteger
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.PaymentData
import paymentfailure.PaymentFailureReason
import testsupport.BackendRule
import testsupport.TestBackend

/** The on-site payment of an amount typed on the keypad and slid to pay, as merchant info opens it. */
@RunWith(RobolectricTestRunner::class)
class OnSitePaymentTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server
    private val tracked = mutableListOf<AnalyticsEvent>()

    @Before
    fun start() {
        DiscoveryEndpoints.addSite(server, 42L, "Gym", "SPORT", 60.17, 24.94)
        loadKoinModules(TestBackend.analytics { event, _ -> tracked.add(event) })
    }

    @After
    fun stop() {
        WorkManagerImpl.setDelegate(null)
    }

    private fun <T : Any> await(what: String, value: () -> T?): T {
        val deadline = System.nanoTime() + Duration.ofSeconds(30).toNanos()
        while (System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no $what")
    }

    /** The screen's model with what merchant info hands it. */
    private fun opened(data: PaymentData): PaymentAgreementChecks {
        val model = GlobalContext.get().get<PaymentAgreementChecks>()
        model.onArgumentsReceived(bundleOf("PAYMENT_DATA_ID" to data))
        // What the screen observes.
        model.sliderEnabled.observeForever {}
        return model
    }

    /** An amount typed on the keypad digit by digit. */
    private fun typed(vararg digits: Int): PaymentAgreementChecks {
        val model = opened(PaymentData(PaymentData.Type.OPEN_AMOUNT, 42L, "Gym", fundingSourceId = PaymentsEndpoints.DEFAULT_EMPLOYEE_ID))
        for (digit in digits) model.amount.value = model.amount.value?.add(BigInteger.valueOf(digit.toLong()))
        return model
    }

    @Test
    fun anAmountTypedOnTheKeypadAndSlidIsTakenFromTheBalanceAndConfirmed() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val model = opened(PaymentData(PaymentData.Type.OPEN_AMOUNT, 42L, "Gym", fundingSourceId = PaymentsEndpoints.DEFAULT_EMPLOYEE_ID))
        val commands = mutableListOf<NavigationCommand>()
        model.navigationEvents.observeForever { commands.add(it) }
        // The screen's keypad and confirmation slider, joined to the model as the screen joins them.
        val keypad = KeyboardView(activity, null)
        keypad.keyboardListener = KeyboardListener(model)
        val slider = LayoutInflater.from(activity).inflate(R.layout.confirmation_slider, null) as TouchListeningConstraintLayout
        activity.setContentView(slider)
        val motion = slider.findViewById<ConfirmationSliderMotionLayout>(R.id.slider_button_motion_root)
        motion.callback = object : ConfirmationSliderMotionLayout.SliderCallback {
            override val paymentChecks = model
        }
        for (digit in listOf(2, 0)) {
            keypad.findViewById<View>(activity.resources.getIdentifier("keyboard_button$digit", "id", activity.packageName)).performClick()
        }
        await("slider") { model.sliderEnabled.value?.takeIf { it } }

        motion.transitionToEnd()
        await("slid") { (motion.currentState == motion.endState).takeIf { it } }
        slider.onInterceptTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 0f, 0f, 0))

        val confirmation = await("confirmation") { commands.filterIsInstance<NavigationCommand.ToDirectionsCommand>().firstOrNull() }
        assertEquals(R.id.screenConfirmation, confirmation.directions.actionId)
        val data = confirmation.directions.arguments.getParcelable<ConfirmationData>("CONFIRMATION_DATA_ID")!!
        assertEquals(R.id.screenMerchantInfo, data.returnId)
        assertEquals(BigDecimal("380.00"), PaymentsEndpoints.balance(server, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, "SPORT"))
        assertEquals(listOf(AnalyticsEvent.PURCHASE_CONFIRM_PAYMENT, AnalyticsEvent.PURCHASE_SUCCESS), tracked)
    }

    @Test
    fun anAmountOverTheBalanceShowsItsReasonAndIsNotPaid() {
        val model = typed(4, 5, 0)

        assertEquals(PaymentFailureReason.INSUFFICIENT_BENEFIT_BALANCE, await("reason") { model.errorState.value })
        assertFalse(model.sliderEnabled.value!!)
        assertEquals(BigDecimal("400.00"), PaymentsEndpoints.balance(server, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, "SPORT"))
    }

    @Test
    fun aPaymentTheServerRefusesWhenSentShowsItsReasonAndStays() {
        val first = typed(3, 0, 0)
        val second = typed(3, 0, 0)
        await("slider") { second.sliderEnabled.value?.takeIf { it } }
        first.proceedEvent.value = Event(Unit)
        await("first payment") { first.pageLoadState.value?.takeIf { it !is Resource.Loading } }
        val commands = mutableListOf<NavigationCommand>()
        second.navigationEvents.observeForever { commands.add(it) }

        second.proceedEvent.value = Event(Unit)

        assertEquals(PaymentFailureReason.INSUFFICIENT_BENEFIT_BALANCE, await("reason") { second.errorState.value })
        assertEquals(emptyList<NavigationCommand>(), commands)
        assertEquals(BigDecimal("100.00"), PaymentsEndpoints.balance(server, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, "SPORT"))
    }

    @Test
    fun anItemCodeIsPaidAtItsPrice() {
        val item = PaymentsEndpoints.addItemCode(server, 42L, "Swim ticket", "8.50", "ON_SITE")
        val model = opened(PaymentData(PaymentData.Type.ITEM_CODE, 42L, "Gym", itemCodeId = item, itemCodeName = "Swim ticket", price = "8.50", currency = "EUR"))
        await("slider") { model.sliderEnabled.value?.takeIf { it } }

        model.proceedEvent.value = Event(Unit)

        await("paid") { model.pageLoadState.value as? Resource.Success }
        assertEquals(BigDecimal("391.50"), PaymentsEndpoints.balance(server, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, "SPORT"))
    }
}
