package fi.velriria.mobile.kyc

import android.os.Looper
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.calmetia.state.PaymentStateMachine
import fi.eventbrokers.sporttipassimobile.R
import java.net.HttpURLConnection
import java.net.URL
import kycresult.KycResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.BackendRule
import tracking.ClickFrom

/** The KYC web flow: the KYC screen as the program builds it, the test playing the web page. */
@RunWith(RobolectricTestRunner::class)
class KycFragmentTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun kycFlowRunsToItsEndPageAndUpdatesTheKycStatus() {
        val session = GlobalContext.get().get<PaymentStateMachine>()
        session.setAuthToken("access-1")
        // The KYC screen in the app's navigation graph (R.navigation.main), opened as its banner
        // opens it, with the screen it was opened from.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        var result: KycResult? = null
        host.childFragmentManager.setFragmentResultListener(KycResult.RESULT_KEY, host) { _, bundle ->
            result = bundle.getSerializable(KycResult.RESULT_KEY) as KycResult
        }
        val graph = host.navController.navInflater.inflate(R.navigation.main).apply { setStartDestination(R.id.screenKyc) }
        host.navController.setGraph(graph, bundleOf("ARGUMENT_CLICK_FROM" to ClickFrom.PROFILE))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.childFragmentManager.primaryNavigationFragment is KycFragment)

        val webView = activity.findViewById<WebView>(R.id.webView)
        waitFor { shadowOf(webView).lastLoadedUrl != null }
        val url = shadowOf(webView).lastLoadedUrl
        assertEquals(server.baseUrl() + "kyc/auth/v1/init", url)
        assertEquals("access-1", shadowOf(webView).lastAdditionalHttpHeaders["Authorization"])

        // The page: the identification redirects to the end page, whose link hands the result back.
        val page = (URL(url).openConnection() as HttpURLConnection).apply {
            instanceFollowRedirects = false
            setRequestProperty("Authorization", "access-1")
        }
        val endPage = (URL(page.getHeaderField("Location")).openConnection() as HttpURLConnection).inputStream.reader().readText()
        val link = Regex("href=\"([^\"]+)\"").find(endPage)!!.groupValues[1]
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link))

        waitFor { result != null && session.callback != null }
        assertEquals(KycResult.SUCCESS, result)
        assertTrue(server.calls.contains("GET /api/user/v1/"))
        assertTrue(session.callback!!.verificationSet.actions.isEmpty())
    }
}
