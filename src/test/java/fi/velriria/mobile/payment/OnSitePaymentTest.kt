package fi.velriria.mobile.payment

import analytics.AnalyticsEvent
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
import payment.PaymentData
import paymentfailure.PaymentFailureReason
import testsupport.BackendRule
import testsupport.TestBackend
import testsupport.awaitValue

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
        awaitValue("slider") { model.sliderEnabled.value?.takeIf { it } }

        motion.transitionToEnd()
        awaitValue("slid") { (motion.currentState == motion.endState).takeIf { it } }
        slider.onInterceptTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 0f, 0f, 0))

        val confirmation = awaitValue("confirmation") { commands.filterIsInstance<NavigationCommand.ToDirectionsCommand>().firstOrNull() }
        assertEquals(R.id.screenConfirmation, confirmation.directions.actionId)
        val data = confirmation.directions.arguments.getParcelable<ConfirmationData>("CONFIRMATION_DATA_ID")!!
        assertEquals(R.id.screenMerchantInfo, data.returnId)
        assertEquals(BigDecimal("380.00"), PaymentsEndpoints.balance(server, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, "SPORT"))
        assertEquals(listOf(AnalyticsEvent.PURCHASE_CONFIRM_PAYMENT, AnalyticsEvent.PURCHASE_SUCCESS), tracked)
    }

    @Test
    fun anAmountOverTheBalanceShowsItsReasonAndIsNotPaid() {
        val model = typed(4, 5, 0)

        assertEquals(PaymentFailureReason.INSUFFICIENT_BENEFIT_BALANCE, awaitValue("reason") { model.errorState.value })
        assertFalse(model.sliderEnabled.value!!)
        assertEquals(BigDecimal("400.00"), PaymentsEndpoints.balance(server, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, "SPORT"))
    }

    @Test
    fun aPaymentTheServerRefusesWhenSentShowsItsReasonAndStays() {
        val first = typed(3, 0, 0)
        val second = typed(3, 0, 0)
        awaitValue("slider") { second.sliderEnabled.value?.takeIf { it } }
        first.proceedEvent.value = Event(Unit)
        awaitValue("first payment") { first.pageLoadState.value?.takeIf { it !is Resource.Loading } }
        val commands = mutableListOf<NavigationCommand>()
        second.navigationEvents.observeForever { commands.add(it) }

        second.proceedEvent.value = Event(Unit)

        assertEquals(PaymentFailureReason.INSUFFICIENT_BENEFIT_BALANCE, awaitValue("reason") { second.errorState.value })
        assertEquals(emptyList<NavigationCommand>(), commands)
        assertEquals(BigDecimal("100.00"), PaymentsEndpoints.balance(server, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, "SPORT"))
    }

    @Test
    fun anItemCodeIsPaidAtItsPrice() {
        val item = PaymentsEndpoints.addItemCode(server, 42L, "Swim ticket", "8.50", "ON_SITE")
        val model = opened(PaymentData(PaymentData.Type.ITEM_CODE, 42L, "Gym", itemCodeId = item, itemCodeName = "Swim ticket", price = "8.50", currency = "EUR"))
        awaitValue("slider") { model.sliderEnabled.value?.takeIf { it } }

        model.proceedEvent.value = Event(Unit)

        awaitValue("paid") { model.pageLoadState.value as? Resource.Success }
        assertEquals(BigDecimal("391.50"), PaymentsEndpoints.balance(server, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, "SPORT"))
    }
}
