package fi.velriria.mobile.qrcodepayment

import analytics.AnalyticsEvent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.work.impl.WorkManagerImpl
import app.menu.NavigationCommand
import app.payments.model.GetCodeResponse
import app.qrpayment.PaymentState
import app.qrpayment.PaymentStatusMapper
import app.qrpayment.QrCodePaymentViewModel
import backend.DiscoveryEndpoints
import backend.PaymentsEndpoints
import backend.StubServer
import capability.Capability
import domain.resource.AuthError
import domain.resource.Resource
import fi.eventbrokers.sporttipassimobile.R
import java.math.BigDecimal
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.Site
import paymentdata.QrCodePaymentData
import testsupport.TestBackend

/** The QR-code payment screen in the main screen's graph, opened with what merchant info hands it. */
@RunWith(RobolectricTestRunner::class)
class QrCodePaymentFragmentTest {

    private lateinit var server: StubServer
    private val tracked = mutableListOf<AnalyticsEvent>()

    @Before
    fun start() {
        server = TestBackend.start()
        DiscoveryEndpoints.addSite(server, 77L, "Gym", "SPORT", 60.17, 24.94)
        // Firebase is not set up under Robolectric: the screen's analytics are recorded here.
        loadKoinModules(TestBackend.analytics { event, _ -> tracked.add(event) })
    }

    @After
    fun stop() {
        server.close()
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    private fun <T : Any> await(what: String, value: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no $what")
    }

    private lateinit var activity: AppCompatActivity

    /** The main screen's graph, entered at the QR-code payment screen with what merchant info hands it. */
    private fun openScreen(): QrCodePaymentViewModel {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.main)
        graph.setStartDestination(R.id.screenQrCodePayment)
        val data = QrCodePaymentData(Capability.BenefitCategory.SPORT, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, Site(77L, "Gym", "SPORT"))
        host.navController.setGraph(graph, bundleOf("QR_CODE_PAYMENT_DATA" to data))
        return await("screen") { host.childFragmentManager.primaryNavigationFragment as? QrCodePaymentFragment }.provideViewModel()
    }

    private fun awaitCode(viewModel: QrCodePaymentViewModel, other: String?): String = await("code") {
        ((viewModel.uiState.value as PaymentState.ShowCodeToPayState).qrCodeResource as? Resource.Success<GetCodeResponse>)
            ?.requireData()?.code?.takeIf { it != other }
    }

    @Test
    fun theCodeShownToTheCashierIsPaidFromTheBenefit() {
        val viewModel = openScreen()
        val commands = mutableListOf<NavigationCommand>()
        viewModel.navigationEvents.observeForever { commands.add(it) }
        val code = awaitCode(viewModel, null)
        assertEquals(1.0f, activity.window.attributes.screenBrightness)

        PaymentsEndpoints.charge(server, code, 77L, "12.50", false)

        val closed = await("close") { commands.filterIsInstance<NavigationCommand.BackToCommand>().firstOrNull() }
        assertEquals(R.id.screenMerchantInfo, closed.destinationId)
        assertEquals(BigDecimal("387.50"), PaymentsEndpoints.balance(server, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, "SPORT"))
        assertTrue(server.calls.contains("GET /api/qr-payment/v1/qr-code/$code"))
        assertEquals(listOf(AnalyticsEvent.PURCHASE_QR_CODE_START, AnalyticsEvent.PURCHASE_QR_CODE_SUCCESS), tracked)
    }

    @Test
    fun aChargeOverTheBalanceShowsItsReasonAndANewCode() {
        val viewModel = openScreen()
        val code = awaitCode(viewModel, null)

        PaymentsEndpoints.charge(server, code, 77L, "500.00", false)

        val newCode = awaitCode(viewModel, code)
        val polling = (viewModel.uiState.value as PaymentState.ShowCodeToPayState).pollingError!!
        val failure = polling.type as AuthError.ApiError2.QrCodePaymentError.FailedQrCodePaymentError
        assertEquals("INSUFFICIENT_BENEFIT_BALANCE", failure.detailsErrorCode.code.name)
        // The message the screen shows for it.
        assertEquals(R.string.payment_failure_insufficient_benefit_balance, PaymentStatusMapper.buildStatus(polling, true).description)
        assertTrue(newCode != code)
        assertEquals(BigDecimal("400.00"), PaymentsEndpoints.balance(server, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, "SPORT"))
    }
}
