/*
 * Drives QrScannerViewModel as the global Koin context builds it. start adds only an Interceptor
 * under "qr-host" that sends QR_HOST requests to a StubServer. The test adds a site, passes
 * arguments to the view model, attaches observers to navigationEvents and dialogEvent, and then
 * sets a scanned URL on scannedCode. It waits for a ToDirectionsCommand and checks the command's
 * action and merchant id. stop closes the server and then ends the global Koin context.
 */
package app.qrreader

import android.os.Bundle
import app.menu.NavigationCommand
import backend.DiscoveryEndpoints
import backend.PaymentsEndpoints
import backend.StubServer
import fi.eventbrokers.sporttipassimobile.R
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import testsupport.TestBackend
import testsupport.awaitValue

/** The QR reader's view model as the app's Koin builds it: a scanned site code opens merchant info. */
@RunWith(RobolectricTestRunner::class)
class QrScannerViewModelTest {

    private lateinit var server: StubServer

    @Before
    fun start() {
        server = TestBackend.start()
        val standIn = server.baseUrl().toHttpUrl()
        // The codes printed at sites name the vendor's QR host: this setting sends it to the stand-in.
        loadKoinModules(module {
            // Loaded into the running global context: the scheme, host and port of QR_HOST
            // requests are replaced and the path is kept.
            single<Interceptor>(named("qr-host")) {
                Interceptor { chain ->
                    val url = chain.request().url
                    chain.proceed(
                        if (url.host == QR_HOST) {
                            chain.request().newBuilder()
                                .url(url.newBuilder().scheme(standIn.scheme).host(standIn.host).port(standIn.port).build()).build()
                        } else {
                            chain.request()
                        }
                    )
                }
            }
        })
    }

    @After
    fun stop() {
        server.close()
        // stopKoin ends the global context, which also drops the module loaded in start.
        stopKoin()
    }

    @Test
    fun scannedSiteCodeOpensItsMerchantInfo() {
        DiscoveryEndpoints.addSite(server, 42L, "Lunch place", "LUNCH", 60.17, 24.94)
        val code = PaymentsEndpoints.siteQrCode(server, 42L)
        val viewModel = GlobalContext.get().get<QrScannerViewModel>()
        // An empty Bundle, so the view model gets no arguments.
        viewModel.onArgumentsReceived(Bundle())
        // The camera setup's config holds this same view model instance.
        assertSame(viewModel, viewModel.cameraSetup.config.viewModel)
        val commands = mutableListOf<NavigationCommand>()
        // LiveData sends values only to active observers; observeForever makes this observer
        // active without a lifecycle owner.
        viewModel.navigationEvents.observeForever { commands.add(it) }
        // Observed with an empty body, so dialog events are ignored.
        viewModel.dialogEvent.observeForever { }

        // The URL carries the site's code after /qr/, and the interceptor redirects its host.
        viewModel.scannedCode.value = "https://$QR_HOST/qr/$code"

        // Only ToDirectionsCommand entries count; other navigation commands in the list are
        // skipped.
        val command = awaitValue("navigation") { commands.filterIsInstance<NavigationCommand.ToDirectionsCommand>().firstOrNull() }
        val direction = command.directions
        assertEquals(R.id.qr_reader_to_merchant_info, direction.actionId)
        // The merchant id argument equals the site id 42 given to addSite.
        assertEquals(42L, direction.arguments.getLong("ARGUMENT_MERCHANT_ID"))
        // Scanning stays off until the user is back.
        assertEquals(false, viewModel.errorState.value)
    }

    private companion object {
        const val QR_HOST = "qr.vendor.example"
    }
}
