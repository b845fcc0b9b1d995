/*
 * Checks that a plain call and an online payment go through different HTTP clients. The plain call
 * leaves a connection idle in the default client's pool, while the payment leaves none there. The
 * test adds a site with one online item code to the stub server and reads the item through
 * getSiteById. It then empties the pool, buys the item and counts the pool again.
 */
package app.di3

import app.payment.model2.Payment
import app.payment.model2.PaymentOptions
import backend.DiscoveryEndpoints
import backend.PaymentsEndpoints
import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import payment.PaymentApi
import testsupport.BackendRule

/** The HTTP stack as MainApplication's Koin joins it: payment calls take a connection of their own. */
@RunWith(RobolectricTestRunner::class)
class RoutingCallFactoryTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Collects the whole untyped flow and returns its last emission, cast to the resource type the
     * caller names.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> Flow<*>.last(): Resource<T> = (this as Flow<Resource<T>>).toList().last()

    @Test
    fun anOnlinePaymentGoesThroughTheClientThatKeepsNoIdleConnection() = runBlocking {
        val server = backend.server
        DiscoveryEndpoints.addSite(server, 7L, "Theatre", "CULTURE", 60.16, 24.93)
        PaymentsEndpoints.addItemCode(server, 7L, "Evening ticket", "35.00", "ONLINE")
        val koin = GlobalContext.get()
        val payments = koin.get<PaymentApi>()
        val pool = koin.get<OkHttpClient>(named("okhttp-default")).connectionPool

        val ticket = payments.getSiteById(7L).last<PaymentOptions>().data!!.options().single().itemCodes.single()
        // The first call must leave a pooled connection, or the zero checked at the end would
        // prove nothing.
        assertTrue("a plain call keeps its connection", pool.connectionCount() > 0)
        // Emptying the pool here means any connection counted later can only have come from the
        // payment.
        pool.evictAll()

        val bought = payments.createExternalPayment(7L, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, ticket.id, null, false, null,
            "buyer@example.org", mapOf("email" to "buyer@example.org")).last<Payment>()

        assertTrue(bought.toString(), bought is Resource.Success)
        assertEquals("POST /api/user/payments/v1/online_payment", server.calls.last())
        // Zero means the payment request did not leave a connection in this client's pool.
        assertEquals(0, pool.connectionCount())
    }
}
