/*
 * Follows a top-up from the QR code payment screen to the balances. The test opens the screen with
 * its payment data, waits for a code, and has the server charge more than the benefit holds. It
 * then checks the top-up sheet's limits and submits a valid amount. The payment page's redirect is
 * followed by hand, and the captured app link is given to the launcher, whose hand-off intent
 * starts a new MainActivity. Each step polls with awaitValue, since the screens update
 * asynchronously.
 */
package fi.velriria.mobile.balances.topup

import android.content.Intent
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.payments.model.GetCodeResponse
import app.qrpayment.PaymentState
import backend.DiscoveryEndpoints
import backend.PaymentsEndpoints
import capability.Capability
import domain.resource.Resource
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.MainActivity
import fi.velriria.mobile.launcher.StartRun
import fi.velriria.mobile.qrcodepayment.QrCodePaymentFragment
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.Site
import paymentdata.QrCodePaymentData
import testsupport.BackendRule
import testsupport.ComposeScreen.click
import testsupport.MainScreen
import testsupport.awaitValue
import testsupport.texts

@RunWith(RobolectricTestRunner::class)
class TopUpFragmentTest {

    @get:Rule
    val backend = BackendRule()

    private fun fragments(main: MainActivity) =
        (main.supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment).childFragmentManager.fragments

    @Test
    fun theQrCodePaymentsTopUpIsPaidOnThePaymentPageAndTheBalancesShowTheOwnMoneyGrown() {
        DiscoveryEndpoints.addSite(backend.server, 77L, "Gym", "SPORT", 60.17, 24.94)
        val main = MainScreen.start(backend.server).get()
        // The code to pay with, as merchant info opens it.
        val data = QrCodePaymentData(Capability.BenefitCategory.SPORT, PaymentsEndpoints.DEFAULT_EMPLOYEE_ID, Site(77L, "Gym", "SPORT"))
        // The bundle key is the one the QR code screen reads its payment data from.
        main.navController.navigate(R.id.screenQrCodePayment, bundleOf("QR_CODE_PAYMENT_DATA" to data))
        val code = awaitValue("code") {
            // Each safe cast turns any other state into null, so awaitValue keeps polling until
            // the code has loaded as a Success.
            val state = fragments(main).filterIsInstance<QrCodePaymentFragment>().firstOrNull()?.provideViewModel()?.uiState?.value
            ((state as? PaymentState.ShowCodeToPayState)?.qrCodeResource as? Resource.Success<GetCodeResponse>)?.requireData()?.code
        }
        // The cashier charges more than the benefit holds: the screen offers to top up.
        PaymentsEndpoints.charge(backend.server, code, 77L, "500.00", false)
        click(main, main.getString(R.string.payment_qr_code_top_up))

        // The sheet, with the server's limits; an amount within them is confirmed.
        val sheet = awaitValue("top-up sheet") { fragments(main).filterIsInstance<TopUpFragment>().firstOrNull()?.takeIf { it.isResumed } }
        val dialogTexts = { texts(sheet.requireDialog().window!!.decorView) }
        // The limits appear as one text holding both bounds in comma-decimal format.
        awaitValue("limits") { dialogTexts().firstOrNull { "10,00" in it && "500,00" in it } }
        sheet.binding.amountInput.setText("25")
        // 25 lies within the limits, so submit becomes enabled.
        awaitValue("enabled") { sheet.binding.submitButton.takeIf { it.isEnabled } }
        // An amount above the limit is refused: Top up goes off, the limits' message stays.
        sheet.binding.amountInput.setText("600")
        // 600 is above the 500 limit: submit is disabled while the limits text stays shown.
        awaitValue("refused") { sheet.binding.submitButton.takeIf { !it.isEnabled && dialogTexts().any { t -> "10,00" in t && "500,00" in t } } }
        sheet.binding.amountInput.setText("25")
        awaitValue("enabled") { sheet.binding.submitButton.takeIf { it.isEnabled } }.performClick()

        // The payment page opens; the user pays there and the page returns to the app's link.
        val page = awaitValue("payment page") { fragments(main).filterIsInstance<PaytrailWebPageFragment>().firstOrNull()?.view?.findViewById<WebView>(R.id.paytrailWebView) }
        val url = awaitValue("page address") { shadowOf(page).lastLoadedUrl }
        // Redirects are off so that the Location header, the page's return link, can be read.
        val paid = (URL(url).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
        // Returning true means the client handles the link itself, and the launched intent is
        // caught next.
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, paid.getHeaderField("Location")))
        val link: Intent = awaitValue("link") { shadowOf(main.application).nextStartedActivity }
        assertEquals("fi.velriria://omaraha?status=ok", link.dataString)

        // The launcher takes the link to the balances, which show the own money grown by 25 €.
        val run = StartRun.launch(link)
        val balances = Robolectric.buildActivity(MainActivity::class.java, run.handOff).setup().get()
        // The wait ends once the own-money balance, grown by the top-up, appears in comma-decimal
        // format.
        awaitValue("own money") { texts(balances.window.decorView).firstOrNull { "40,00" in it } }
    }
}
