/*
 * Checks that QrCodeRepository.getSiteData turns a full site URL into its site data, using a
 * StubServer and a private Koin application made in start. The Koin application holds
 * httpStackModule, paymentsModule and an OkHttp Interceptor under the "qr-host" qualifier. That
 * interceptor points requests for QR_HOST at the local server and leaves other hosts alone, so a
 * printed code's URL reaches the test server. start runs before each test, and stop closes Koin
 * and then the server. The two tests cover a known site and a URL whose host is refused before any
 * request is made.
 */
package app.qr

import android.app.Application
import app.di3.httpStackModule
import app.payments.paymentsModule
import backend.DiscoveryEndpoints
import backend.PaymentsEndpoints
import backend.StubServer
import domain.resource.AuthError
import domain.resource.Resource
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import qrcode.QRCodeSiteData
import qrcode.QrCodeRepository
import testsupport.TestBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrCodeSiteLookupTest {

    private lateinit var server: StubServer
    private lateinit var koin: KoinApplication
    private lateinit var repository: QrCodeRepository

    @Before
    fun start() {
        server = TestBackend.start()
        // Only the scheme, host and port of this URL go into rewritten requests, so the path of
        // the scanned URL is kept.
        val standIn = server.baseUrl().toHttpUrl()
        // The codes printed at sites name the vendor's QR host: a setting of the test's own
        // client sends that host to the stand-in on this machine.
        val qrHostToStandIn = Interceptor { chain ->
            val url = chain.request().url
            chain.proceed(
                if (url.host == QR_HOST) {
                    chain.request().newBuilder()
                        .url(url.newBuilder().scheme(standIn.scheme).host(standIn.host).port(standIn.port).build())
                        .build()
                } else {
                    chain.request()
                }
            )
        }
        // Builds and closes a Koin application holding only httpStackModule before the real one is
        // made; nothing from it is kept.
        koinApplication { modules(httpStackModule) }.close()
        // koinApplication makes an isolated container rather than the global one, so its instances
        // last only until stop closes it.
        koin = koinApplication {
            androidContext(RuntimeEnvironment.getApplication())
            // The extra module supplies the rewriting Interceptor as a single under
            // named("qr-host"), beside the app's own two modules.
            modules(httpStackModule, paymentsModule, module { single<Interceptor>(named("qr-host")) { qrHostToStandIn } })
        }
        // Resolved by type from this container once all three modules are loaded.
        repository = koin.koin.get()
    }

    @After
    fun stop() {
        koin.close()
        server.close()
    }

    @Test
    fun scannedSiteCodeNamesItsSite() = runBlocking {
        // Registers site 42, whose QR code the server then hands back.
        DiscoveryEndpoints.addSite(server, 42L, "Lunch place", "LUNCH", 60.17, 24.94)
        val code = PaymentsEndpoints.siteQrCode(server, 42L)

        // toList collects until the flow completes, so every emitted Resource can be checked, not
        // just the last.
        val results = repository.getSiteData("https://$QR_HOST/qr/$code").toList()

        assertTrue(results.first() is Resource.Loading)
        // The success pairs the site id 42 given to addSite with the scanned code as it was.
        assertEquals(QRCodeSiteData(42L, code), (results.last() as Resource.Success).data)
    }

    @Test
    fun codeOfAnotherHostIsRefusedWithoutACall() = runBlocking {
        // example.org is not QR_HOST, so the interceptor would pass it through unchanged; the
        // refusal comes from the repository.
        val results = repository.getSiteData("https://example.org/qr/S1").toList()

        // single() also asserts that exactly one Resource is emitted, so no Loading comes before
        // this error.
        assertSame(AuthError.AppIncorrectQrHostError.INSTANCE, (results.single() as Resource.Error).type)
        // An empty call log shows that the host is checked before any request is sent.
        assertTrue(server.calls.isEmpty())
    }

    private companion object {
        /**
         * Compared exactly with the request host in the interceptor, so it must match the host in
         * the test URLs.
         */
        const val QR_HOST = "qr.vendor.example"
    }
}
