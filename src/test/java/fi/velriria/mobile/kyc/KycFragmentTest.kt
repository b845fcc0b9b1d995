package fi.velriria.mobile.kyc

import android.net.http.SslCertificate
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import app.calmetia.state.PaymentStateMachine
import backend.BenefitsEndpoints
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.MainActivity
import fi.velriria.mobile.user.ProfileScreen
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.BackendRule
import testsupport.awaitValue
import testsupport.texts

/** The KYC web flow from the program's KYC banner (kyc_banner_to_kyc), the test playing the web page. */
@RunWith(RobolectricTestRunner::class)
class KycFragmentTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    private fun screenTexts(activity: MainActivity) = texts(activity.window.decorView)

    @Test
    fun aUserWhoseKycIsRequiredRunsTheKycFlowFromItsBannerAndTheBannerGoes() {
        BenefitsEndpoints.requireKyc(server, "TOPUP", "BENEFIT_PAYMENT")
        // The profile fetches the user from the server: its KYC waits for top-ups and payments.
        val activity = ProfileScreen.open(server)
        val banner = activity.getString(R.string.kyc_bottom_banner_topup_text)
        ProfileScreen.click(activity, banner)
        ProfileScreen.awaitDestination(activity, R.id.screenKyc)

        val webView = awaitValue("KYC page") { activity.findViewById<WebView>(R.id.webView)?.takeIf { shadowOf(it).lastLoadedUrl != null } }
        val url = shadowOf(webView).lastLoadedUrl
        assertEquals(server.baseUrl() + "kyc/auth/v1/init", url)
        // A certificate error of the page: the KYC screen doesn't let it proceed, so its load is cancelled.
        val answers = mutableListOf<String>()
        shadowOf(webView).webViewClient.onReceivedSslError(webView, object : SslErrorHandler() {
            override fun proceed() { answers += "proceed" }
            override fun cancel() { answers += "cancel" }
        }, SslError(SslError.SSL_UNTRUSTED, SslCertificate("kyc", "unknown", Date(), Date()), url))
        assertEquals(listOf("cancel"), answers)
        val token = shadowOf(webView).lastAdditionalHttpHeaders["Authorization"]!!
        // The page: the identification redirects to the end page, whose link hands the result back.
        val page = (URL(url).openConnection() as HttpURLConnection).apply {
            instanceFollowRedirects = false
            setRequestProperty("Authorization", token)
        }
        val endPage = (URL(page.getHeaderField("Location")).openConnection() as HttpURLConnection).inputStream.reader().readText()
        val link = Regex("href=\"([^\"]+)\"").find(endPage)!!.groupValues[1]
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link))

        val session = GlobalContext.get().get<PaymentStateMachine>()
        awaitValue("KYC status updated") { session.callback?.verificationSet?.actions?.takeIf { it.isEmpty() } }
        // Back leaves the web view for home; the profile no longer shows the banner.
        activity.onBackPressedDispatcher.onBackPressed()
        ProfileScreen.awaitDestination(activity, R.id.screenBalances)
        activity.binding.bottomNavigation.selectedItemId = R.id.user
        ProfileScreen.awaitDestination(activity, R.id.screenUser)
        awaitValue("banner gone") { (banner !in screenTexts(activity)).takeIf { it } }
    }
}
