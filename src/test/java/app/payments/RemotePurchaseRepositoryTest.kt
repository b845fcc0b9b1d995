/*
 * Checks buying an online item through the payments module in a Koin application of its own,
 * against a stub server where site 7 takes payment from the CULTURE benefit. The test adds a 35.00
 * online item code and reads it back from the site's options. It then buys the item with the
 * buyer's email. Finally it checks the payment, the balance, and that the purchase used the online
 * payment endpoint.
 */
package app.payments

import android.app.Application
import app.di3.httpStackModule
import app.payment.model2.Payment
import app.payment.model2.PaymentOptions
import backend.DiscoveryEndpoints
import backend.PaymentsEndpoints
import backend.StubServer
import domain.resource.Resource
import funding.ItemCode
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import testsupport.TestBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemotePurchaseRepositoryTest {

    private lateinit var server: StubServer
    private lateinit var koin: KoinApplication
    private lateinit var payments: PaymentApi
    private val employee = PaymentsEndpoints.DEFAULT_EMPLOYEE_ID

    @Before
    fun start() {
        server = TestBackend.start()
        DiscoveryEndpoints.addSite(server, 7L, "Theatre", "CULTURE", 60.16, 24.93)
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
    fun onlineItemIsBoughtAtItsPriceWithTheBuyersDetails() = runBlocking {
        // The item code is added to site 7 before the options are read, so it appears among them.
        PaymentsEndpoints.addItemCode(server, 7L, "Evening ticket", "35.00", "ONLINE")
        val options = payments.getSiteById(7L).last<PaymentOptions>().data!!
        // Site 7 offers one option with exactly this one item code.
        val ticket = options.options().single().itemCodes.single()
        assertEquals(ItemCode.PaymentLocationType.ONLINE, ticket.paymentLocationType)

        // The call gets the site, employee and item id but no amount, so the 35.00 paid comes from
        // the item code.
        val bought = payments.createExternalPayment(7L, employee, ticket.id, null, false, null, "buyer@example.org",
            mapOf("email" to "buyer@example.org")).last<Payment>()

        val payment = (bought as Resource.Success).requireData()
        assertEquals("35.00", payment.amounts.amount.amount)
        assertEquals("Theatre", payment.site.name)
        // A balance of 85.50 after a 35.00 purchase means the CULTURE balance stood at 120.50
        // before.
        assertEquals(BigDecimal("85.50"), PaymentsEndpoints.balance(server, employee, "CULTURE"))
        // The last request is the online payment endpoint, not the on-site payment one.
        assertEquals("POST /api/user/payments/v1/online_payment", server.calls.last())
    }
}
