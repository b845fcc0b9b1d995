package app.payments

import android.app.Application
import app.di3.httpStackModule
import app.payments.model.QrCodeApi
import backend.PaymentsEndpoints
import backend.StubServer
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import qrcode.QrCodePaymentState
import testsupport.TestBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrCodePaymentApiTest {

    private lateinit var server: StubServer
    private lateinit var koin: KoinApplication
    private lateinit var api: QrCodeApi

    @Before
    fun start() {
        server = TestBackend.start()
        // Koin keeps a module's singles in the module itself: closing an application over it drops
        // a Retrofit an earlier test left on its own (closed) server.
        koinApplication { modules(httpStackModule) }.close()
        koin = koinApplication {
            androidContext(RuntimeEnvironment.getApplication())
            modules(httpStackModule, paymentsModule)
        }
        api = koin.koin.get()
    }

    @After
    fun stop() {
        koin.close()
        server.close()
    }

    @Test
    fun shownCodeIsPaidByTheCashierFromTheBenefitBalance() = runBlocking {
        val employee = PaymentsEndpoints.DEFAULT_EMPLOYEE_ID
        val code = api.createQrCode(employee).response.code
        assertEquals(QrCodePaymentState.MissingQrCode.INSTANCE, api.getQrCode(code).get())

        PaymentsEndpoints.charge(server, code, 77L, "12.50", false)

        val paid = api.getQrCode(code).get() as QrCodePaymentState.CompletedPayment
        assertEquals(77L, paid.payment.site.id)
        assertEquals("12.50", paid.payment.amounts.amount.amount)
        assertEquals(BigDecimal("87.50"), PaymentsEndpoints.balance(server, employee))
    }

    @Test
    fun chargeOverTheBalanceFailsTheCodeWithItsReason() = runBlocking {
        val code = api.createQrCode(PaymentsEndpoints.DEFAULT_EMPLOYEE_ID).response.code

        PaymentsEndpoints.charge(server, code, 77L, "500.00", false)

        val failed = api.getQrCode(code).get() as QrCodePaymentState.FailedPayment
        assertEquals("INSUFFICIENT_BENEFIT_BALANCE", failed.error.code.name)
        assertTrue(server.calls.none { it.startsWith("PUT") })
    }
}
