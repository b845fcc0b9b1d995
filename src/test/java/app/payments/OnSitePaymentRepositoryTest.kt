/*
 * Checks on-site payments through the payments module in a Koin application of its own, against a
 * stub server where site 42 pays from the employee's SPORT benefit. The balance starts at 400.00,
 * as the failure test shows unchanged. Paying 20.00 lowers it to 380.00, while 450.00 is over it.
 * One test only asks for payment details and must make no payment call. Another tries to pay and
 * must fail without touching the balance.
 */
package app.payments

import android.app.Application
import app.di3.httpStackModule
import app.payment.model2.Payment
import app.payment.model2.PaymentOptions
import backend.DiscoveryEndpoints
import backend.PaymentsEndpoints
import backend.StubServer
import db.amount.Amount2
import domain.resource.AuthError
import domain.resource.Resource
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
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
import payment.PaymentApi
import payment.PaymentFailureSource
import paymentdetails.PaymentDetailsFetcher
import paymentdetails.PaymentError
import paymentdetails.PaymentsV1Details
import testsupport.TestBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnSitePaymentRepositoryTest {

    private lateinit var server: StubServer
    private lateinit var koin: KoinApplication
    private lateinit var payments: PaymentApi
    /**
     * The stub server's default employee id, which the options for site 42 are expected to name.
     */
    private val employee = PaymentsEndpoints.DEFAULT_EMPLOYEE_ID

    @Before
    fun start() {
        server = TestBackend.start()
        DiscoveryEndpoints.addSite(server, 42L, "Gym", "SPORT", 60.17, 24.94)
        koinApplication { modules(httpStackModule) }.close()
        koin = koinApplication {
            androidContext(RuntimeEnvironment.getApplication())
            modules(httpStackModule, paymentsModule)
        }
        payments = koin.koin.get()
    }

    @After
    fun stop() {
        koin.close()
        server.close()
    }

    /**
     * Collects the whole untyped flow and returns its last emission, cast to the resource type the
     * caller names.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> Flow<*>.last(): Resource<T> = (this as Flow<Resource<T>>).toList().last()

    @Test
    fun amountPaidOnSiteIsTakenFromTheBenefitBalance() = runBlocking {
        val options = payments.getSiteById(42L).last<PaymentOptions>().data!!
        // Site 42 offers exactly one option, and it is bound to the default employee.
        assertEquals(employee, options.options().single().employeeId)

        val paid = payments.createOpenAmountPayment(42L, employee, Amount2("20.00", "EUR"), null, null).last<Payment>()

        val payment = (paid as Resource.Success).requireData()
        assertEquals("Gym", payment.site.name)
        assertEquals("20.00", payment.amounts.amount.amount)
        // 400.00 minus the 20.00 paid leaves 380.00 in the SPORT balance.
        assertEquals(BigDecimal("380.00"), PaymentsEndpoints.balance(server, employee, "SPORT"))
    }

    @Test
    fun detailsOfAnAmountOverTheBalanceCarryTheReasonBeforePaying() = runBlocking {
        val fetcher = koin.koin.get<PaymentDetailsFetcher>()

        // The fetcher is invoked directly with the site and amount, and 450.00 exceeds the 400.00
        // balance.
        val details = fetcher(PaymentDetailsFetcher.Parameters.OpenAmountParameters(42L, Amount2("450.00", "EUR")))
            .last<PaymentsV1Details>() as Resource.Success

        val detail = details.requireData().paymentDetails.single()
        // The details say the payment would not be allowed and why, before any payment is
        // attempted.
        assertEquals(false, detail.paymentAllowed)
        assertEquals(PaymentError.PaymentErrorCode.INSUFFICIENT_BENEFIT_BALANCE, detail.error.code)
        // No request path ends in "/payment", so the details came back without a payment being
        // created.
        assertTrue(server.calls.none { it.endsWith("/payment") })
    }

    @Test
    fun paymentOverTheBalanceFailsWithItsReason() = runBlocking {
        val failed = payments.createOpenAmountPayment(42L, employee, Amount2("450.00", "EUR"), null, null).last<Payment>()

        // An over-balance payment fails as an API payment error carrying the failure code.
        val error = (failed as Resource.Error).type as AuthError.ApiError2.PaymentError
        assertEquals(PaymentFailureSource.PaymentFailureSourceCode.INSUFFICIENT_BENEFIT_BALANCE, error.paymentError.code)
        // The balance is still 400.00 even though the payment request was sent, so the rejected
        // payment took nothing.
        assertEquals(BigDecimal("400.00"), PaymentsEndpoints.balance(server, employee, "SPORT"))
        assertTrue(server.calls.contains("POST /api/user/payments/v1/payment"))
    }
}
