/*
 * Tests the QR-code payment screen, in which the phone shows a code, the app polls the server for
 * it and a cashier charges it. In start(), site 77 is seeded and Koin is given an analytics module
 * that records the screen's events in tracked and any status parameter in statuses. openScreen
 * walks to the screen and returns its view model, and awaitCode reads the shown code from that
 * view model's state. PaymentsEndpoints.charge plays the cashier, with or without a confirmation
 * step. The tests then check the navigation, the balance, the server calls, the code status and
 * the recorded analytics. A failure or expiry must show a new code, and a top-up during a poll
 * retry must leave the new code the one polled.
 */
package fi.velriria.mobile.qrcodepayment

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.work.impl.WorkManagerImpl
import app.payment.TopUpStatus
import app.payments.model.GetCodeResponse
import app.qrpayment.PaymentState
import app.qrpayment.PaymentStatusMapper
import app.qrpayment.QrCodePaymentViewModel
import backend.DiscoveryEndpoints
import backend.PaymentsEndpoints
import backend.StubServer
import domain.resource.AuthError
import domain.resource.Resource
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.MainActivity
import fi.velriria.mobile.payment.PaymentFragment
import fi.velriria.mobile.common.view.ConfirmationSliderMotionLayout
import fi.velriria.mobile.common.view.TouchListeningConstraintLayout
import java.math.BigDecimal
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.BackendRule
import testsupport.ComposeScreen.waitUntil
import testsupport.MainScreen
import testsupport.TestBackend
import testsupport.awaitValue
import testsupport.texts

/** The QR-code payment screen, opened from merchant info's "Show QR code" on the main screen. */
@RunWith(RobolectricTestRunner::class)
class QrCodePaymentFragmentTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server
    /**
     * Every analytics event the screen records, in order.
     */
    private val tracked = mutableListOf<AnalyticsEvent>()
    /**
     * Only the values of the STATUS parameter; events without one add nothing here.
     */
    private val statuses = mutableListOf<Any?>()
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        DiscoveryEndpoints.addSite(server, 77L, "Gym", "sport", 60.17, 24.94)
        // Firebase is not set up under Robolectric: the screen's analytics are recorded here.
        loadKoinModules(TestBackend.analytics { event, params -> tracked.add(event); params[AnalyticsParam.STATUS]?.let { statuses.add(it) } })
    }

    @After
    fun stop() {
        // The code lifetime is held on PaymentsEndpoints, not on the test's server, so a test that
        // shortens it would otherwise leak into later tests.
        PaymentsEndpoints.qrCodeLifetimeSeconds = 300
        WorkManagerImpl.setDelegate(null)
    }

    /** Discovery -> the site's merchant info -> its QR code payment type's "Show QR code". */
    private fun openScreen(): QrCodePaymentViewModel {
        activity = MainScreen.discoveryAt(server, 60.17, 24.94)
        val screen = { activity.window.decorView }
        MainScreen.openSite(activity, "Gym")
        // A lambda, so each check finds the button again in the current view tree; null while it
        // isn't there.
        val button = { ArrayList<View>().also { screen().findViewsWithText(it, "Show QR code", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() }
        // The button exists before it can be used, so the test waits until it is enabled.
        waitUntil({ texts(screen()).toString() }) { button()?.isEnabled == true }
        button()!!.performClick()
        waitUntil({ texts(screen()).toString() }) { activity.navController.currentDestination?.id == R.id.screenQrCodePayment }
        // The safe cast returns null until the QR fragment is the primary one, which keeps
        // awaitValue polling.
        return awaitValue("screen") {
            activity.supportFragmentManager.findFragmentById(R.id.navHostContainer)!!.childFragmentManager.primaryNavigationFragment as? QrCodePaymentFragment
        }.provideViewModel()
    }

    /**
     * Waits for a code shown with a successful resource and unequal to other; with other null any
     * shown code is returned, with the previous code it waits for a replacement.
     */
    private fun awaitCode(viewModel: QrCodePaymentViewModel, other: String?): String = awaitValue("code") {
        ((viewModel.uiState.value as? PaymentState.ShowCodeToPayState)?.qrCodeResource as? Resource.Success<GetCodeResponse>)
            ?.requireData()?.code?.takeIf { it != other }
    }

    @Test
    fun theCodeShownToTheCashierIsPaidFromTheBenefitAndTheScreenReturnsToMerchantInfo() {
        val code = awaitCode(openScreen(), null)
        // While a code is shown, the window is set to full brightness, 1.0.
        assertEquals(1.0f, activity.window.attributes.screenBrightness)

        // The last argument false charges without asking the user to confirm, unlike
        // chargedToConfirm.
        PaymentsEndpoints.charge(server, code, 77L, "12.50", false)

        waitUntil({ texts(activity.window.decorView).toString() }) { activity.navController.currentDestination?.id == R.id.screenMerchantInfo }
        // 400.00 - 12.50 = 387.50.
        assertEquals(BigDecimal("387.50"), PaymentsEndpoints.balance(server, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, "SPORT"))
        // The screen learned of the charge by polling this code.
        assertTrue(server.calls.contains("GET /api/qr-payment/v1/qr-code/$code"))
        // Filtered by name prefix, so other events don't matter; the QR events are exactly start,
        // then success.
        assertEquals(listOf(AnalyticsEvent.PURCHASE_QR_CODE_START, AnalyticsEvent.PURCHASE_QR_CODE_SUCCESS), tracked.filter { it.name.startsWith("PURCHASE_QR") })
    }

    @Test
    fun aChargeOverTheBalanceShowsItsReasonAndANewCode() {
        val viewModel = openScreen()
        val code = awaitCode(viewModel, null)

        // 500.00 is over the balance of 400, so the charge fails.
        PaymentsEndpoints.charge(server, code, 77L, "500.00", false)

        // After the failure the screen replaces the code.
        val newCode = awaitCode(viewModel, code)
        // The polling error is kept in the state that shows the new code.
        val polling = (viewModel.uiState.value as PaymentState.ShowCodeToPayState).pollingError!!
        val failure = polling.type as AuthError.ApiError2.QrCodePaymentError.FailedQrCodePaymentError
        assertEquals("INSUFFICIENT_BENEFIT_BALANCE", failure.detailsErrorCode.code.name)
        // The message the screen shows for it.
        assertEquals(R.string.payment_failure_insufficient_benefit_balance, PaymentStatusMapper.buildStatus(polling, true).description)
        // The code shown is a different one.
        assertTrue(newCode != code)
        // The failed charge took nothing.
        assertEquals(BigDecimal("400.00"), PaymentsEndpoints.balance(server, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, "SPORT"))
    }

    @Test
    fun aNewCodeAskedForWhileAFailedPollWaitsToRestartIsTheOneStillPolled() {
        val viewModel = openScreen()
        val code = awaitCode(viewModel, null)
        // The poll of this code fails: polling of it restarts 30 s later.
        server.route("GET", "/api/qr-payment/v1/qr-code/$code") { StubServer.Response(400, "") }
        // Every poll of the old code now answers 400 with an empty body; the waitUntil proceeds
        // once the failure is recorded as a polling error.
        waitUntil({ "no polling error" }) { (viewModel.uiState.value as? PaymentState.ShowCodeToPayState)?.pollingError != null }
        // A top-up within those 30 s asks for a new code.
        viewModel.onTopUpStatus(TopUpStatus.SUCCESS)
        // The new code is shown while the old code's restart is still pending.
        val newCode = awaitCode(viewModel, code)
        // Passes the 30 s restart delay, so the pending restart has run before the charge.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))

        // Only the new code is charged; reaching merchant info proves it is the code being polled.
        PaymentsEndpoints.charge(server, newCode, 77L, "12.50", false)

        waitUntil({ texts(activity.window.decorView).toString() }) { activity.navController.currentDestination?.id == R.id.screenMerchantInfo }
        assertEquals(BigDecimal("387.50"), PaymentsEndpoints.balance(server, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, "SPORT"))
    }

    @Test
    fun anExpiredCodeFailsWithItsStatusAndANewCodeIsShown() {
        // A code lives only 1 s, so the first code expires while polled.
        PaymentsEndpoints.qrCodeLifetimeSeconds = 1
        val viewModel = openScreen()
        val code = awaitCode(viewModel, null)
        // Put back at once, so the replacement code lives long enough to be read.
        PaymentsEndpoints.qrCodeLifetimeSeconds = 300

        val newCode = awaitCode(viewModel, code)

        assertTrue(newCode != code)
        // Exactly one status, the expiry, was recorded.
        assertEquals(listOf("EXPIRED_QR_CODE_PAYMENT"), statuses)
    }

    /** The cashier charges the code with confirmation: the payment screen opens with the charge. */
    private fun chargedToConfirm(): String {
        val code = awaitCode(openScreen(), null)
        // true asks for confirmation, so the app opens the payment screen instead of finishing on
        // its own.
        PaymentsEndpoints.charge(server, code, 77L, "12.50", true)
        waitUntil({ texts(activity.window.decorView).toString() }) { activity.navController.currentDestination?.id == R.id.screenPayment }
        return code
    }

    @Test
    fun aChargeThatWaitsForConfirmationIsSlidToPayOnThePaymentScreenAndConfirmed() {
        val code = chargedToConfirm()

        val screen = { activity.window.decorView }
        val motion = activity.findViewById<ConfirmationSliderMotionLayout>(R.id.slider_button_motion_root)
        waitUntil({ texts(screen()).toString() }) { motion.alpha == 1f }
        // Nothing is charged until the user slides.
        assertEquals(BigDecimal("400.00"), PaymentsEndpoints.balance(server, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, "SPORT"))
        motion.transitionToEnd()
        waitUntil({ "slider at ${motion.progress}" }) { motion.currentState == motion.endState }
        (motion.parent as TouchListeningConstraintLayout).onInterceptTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 0f, 0f, 0))

        waitUntil({ texts(screen()).toString() }) { activity.navController.currentDestination?.id == R.id.screenConfirmation }
        // The slide confirms the charge with a PUT on the code.
        assertTrue(server.calls.contains("PUT /api/qr-payment/v1/qr-code/$code"))
        assertEquals(BigDecimal("387.50"), PaymentsEndpoints.balance(server, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, "SPORT"))
        // The last event recorded is the success.
        assertEquals(AnalyticsEvent.PURCHASE_QR_CODE_SUCCESS, tracked.last())
    }

    @Test
    fun aChargeThatWaitsForConfirmationClosedOnThePaymentScreenIsCancelled() {
        val code = chargedToConfirm()
        val payment = activity.supportFragmentManager.findFragmentById(R.id.navHostContainer)!!.childFragmentManager.primaryNavigationFragment as PaymentFragment

        // Leaving the payment screen without sliding cancels the pending charge.
        payment.binding.backIcon.performClick()

        waitUntil({ texts(activity.window.decorView).toString() }) { activity.navController.currentDestination?.id == R.id.screenMerchantInfo }
        // The server marks the code cancelled.
        assertEquals("CANCELLED", PaymentsEndpoints.qrCodes(server)[code]!!.status)
        assertEquals(BigDecimal("400.00"), PaymentsEndpoints.balance(server, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, "SPORT"))
        // The last event recorded is the cancel.
        assertEquals(AnalyticsEvent.PURCHASE_QR_CODE_CANCEL, tracked.last())
    }
}
