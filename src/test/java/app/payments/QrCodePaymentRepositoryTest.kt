/*
 * Checks the QR code payment flow in a Koin application of its own. The user fetches a code, the
 * stub server is told the cashier charged it, and the repository polls the code. Polling ends
 * either in details the user must confirm or in an error. Confirming then pays and lowers the
 * SPORT balance of the default employee at site 77. newCode must run before polling, and
 * PaymentsEndpoints.qrCodeLifetimeSeconds is shared state that one test changes and the teardown
 * restores.
 */
package app.payments

import android.app.Application
import app.di3.httpStackModule
import app.payment.model2.Payment
import app.payments.model.GetCodeResponse
import app.payments.model.PaymentSessionState
import app.payments.model.QrCodeDataSource
import app.qrpayment.PaymentErrorTypes
import backend.DiscoveryEndpoints
import backend.PaymentsEndpoints
import backend.StubServer
import domain.resource.AuthError
import domain.resource.Resource
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.TestBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrCodePaymentRepositoryTest {

    private lateinit var server: StubServer
    private lateinit var koin: KoinApplication
    private lateinit var repository: QrCodeDataSource

    @Before
    fun start() {
        server = TestBackend.start()
        DiscoveryEndpoints.addSite(server, 77L, "Gym", "SPORT", 60.17, 24.94)
        koinApplication { modules(httpStackModule) }.close()
        koin = koinApplication {
            androidContext(RuntimeEnvironment.getApplication())
            modules(httpStackModule, paymentsModule)
        }
        repository = koin.koin.get()
    }

    @After
    fun stop() {
        // Restores the code lifetime to 300, because the expiry test sets it to 0 and the value
        // would otherwise carry into later tests.
        PaymentsEndpoints.qrCodeLifetimeSeconds = 300
        koin.close()
        server.close()
    }

    /**
     * Only casts the flow to resources of the named type; a wrong type surfaces when elements are
     * read.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Flow<*>.resources() = this as Flow<Resource<T>>

    /**
     * Takes the first non-Loading emission of observeExpiry for the default employee, requires it
     * to be a Success and returns its code string.
     */
    private suspend fun newCode(): String =
        (repository.observeExpiry(PaymentsEndpoints.DEFAULT_EMPLOYEE_ID).resources<GetCodeResponse>()
            .first { it !is Resource.Loading } as Resource.Success).requireData().code

    @Test
    fun codeTheCashierChargesIsPaidOnceTheUserConfirms() = runBlocking {
        val code = newCode()
        // The charge is recorded for site 77 at 12.50 before polling starts, so polling sees it.
        PaymentsEndpoints.charge(server, code, 77L, "12.50", true)

        // Polling stops at the details the user must confirm; nothing is taken yet.
        val polled = repository.observeCodeWithErrors(code, PaymentErrorTypes.errorTypes)
            .resources<PaymentSessionState>().toList()
        // Polling completes on its own, and its last emission is the details state naming site 77.
        val details = (polled.last() as Resource.Success).requireData() as PaymentSessionState.Details
        assertEquals(77L, details.site.id)
        // The balance is still 400.00 after polling, so showing the details takes nothing.
        assertEquals(BigDecimal("400.00"), PaymentsEndpoints.balance(server, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, "SPORT"))

        val paid = repository.createCode(code).resources<Payment>().toList()
        // Paying emits Loading first and the paid payment last.
        assertTrue(paid.first() is Resource.Loading)
        assertEquals("12.50", (paid.last() as Resource.Success).requireData().amounts.amount.amount)
        // 400.00 minus 12.50 leaves 387.50.
        assertEquals(BigDecimal("387.50"), PaymentsEndpoints.balance(server, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, "SPORT"))
    }

    @Test
    fun expiredCodeEndsPollingWithTheExpiryError() = runBlocking {
        // A lifetime of 0 makes the new code already expired when polling starts.
        PaymentsEndpoints.qrCodeLifetimeSeconds = 0
        val code = newCode()

        val polled = repository.observeCodeWithErrors(code, PaymentErrorTypes.errorTypes)
            .resources<PaymentSessionState>().toList()

        // Polling ends with the expired-code error as its last emission.
        assertEquals(AuthError.ApiError2.QrCodePaymentError.ExpiredQrCodePaymentError.INSTANCE, (polled.last() as Resource.Error).type)
    }

    @Test
    fun chargeOverTheBalanceEndsPollingWithThePaymentFailure() = runBlocking {
        val code = newCode()
        // 500.00 is more than the 400.00 balance.
        PaymentsEndpoints.charge(server, code, 77L, "500.00", false)

        val polled = repository.observeCodeWithErrors(code, PaymentErrorTypes.errorTypes)
            .resources<PaymentSessionState>().toList()

        val failure = (polled.last() as Resource.Error).type as AuthError.ApiError2.QrCodePaymentError.FailedQrCodePaymentError
        // The failure carries the detail code INSUFFICIENT_BENEFIT_BALANCE, compared by enum name.
        assertEquals("INSUFFICIENT_BENEFIT_BALANCE", failure.detailsErrorCode.code.name)
    }
}
