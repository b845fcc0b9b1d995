package kyc

import android.net.Uri
import android.os.Looper
import androidx.core.os.bundleOf
import app.calmetia.state.PaymentStateMachine
import backend.StubServer
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.TestBackend
import tracking.ClickFrom
import webview.BaseWebViewModel.WebViewEvent

/** The KYC web flow: its view model as the program's Koin builds it, the test playing the web view. */
@RunWith(RobolectricTestRunner::class)
class KycViewModelTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // Firebase (the analytics) is set up by its provider in the app; not under Robolectric.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(
                RuntimeEnvironment.getApplication(),
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test").build()
            )
        }
        server = TestBackend.start()
    }

    @After
    fun tearDown() {
        server.close()
        stopKoin()
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun open(url: String, headers: Map<String, String>?): HttpURLConnection =
        (URL(url).openConnection() as HttpURLConnection).apply {
            instanceFollowRedirects = false
            headers?.forEach { (name, value) -> setRequestProperty(name, value) }
        }

    @Test
    fun kycFlowRunsToItsEndPageAndUpdatesTheKycStatus() {
        val koin = GlobalContext.get()
        val session = koin.get<PaymentStateMachine>()
        session.setAuthToken("access-1")
        val viewModel = koin.get<KycViewModel>()
        viewModel.onArgumentsReceived(bundleOf("ARGUMENT_CLICK_FROM" to ClickFrom.PROFILE))
        waitFor { viewModel.state.value is WebViewEvent.WebViewLoad }
        val request = (viewModel.state.value as WebViewEvent.WebViewLoad).requestParams
        assertEquals(server.baseUrl() + "kyc/auth/v1/init", request.url)
        assertEquals("access-1", request.headers!!["Authorization"])

        // The web view: the page redirects to the end page, whose link hands the result back.
        val endPage = open(request.url, request.headers).getHeaderField("Location")
        viewModel.getLoader().onUrlChanged(endPage)
        waitFor { viewModel.state.value == WebViewEvent.WebViewLoaded }
        val link = Uri.parse(Regex("href=\"([^\"]+)\"").find(open(endPage, null).inputStream.reader().readText())!!.groupValues[1])
        assertTrue(viewModel.getLoader().onDeepLink(link.scheme, link.host, linkedMapOf("status" to link.getQueryParameter("status")!!)))

        waitFor { viewModel.state.value == WebViewEvent.WebViewDone && session.callback != null }
        assertEquals(WebViewEvent.WebViewDone, viewModel.state.value)
        assertTrue(session.callback!!.verificationSet.actions.isEmpty())
    }
}
