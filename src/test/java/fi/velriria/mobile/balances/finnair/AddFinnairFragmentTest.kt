/*
 * Tests the partner-linking screen reached from the balances. openPartnerLogin turns the employer
 * flag on, starts the main screen, clicks the balances button, waits for the resumed fragment and
 * opens its login, returning the screen and its WebView. Robolectric's WebView only records the
 * addresses it is given, so the first test follows the server's redirects by hand and gives the
 * final app link to the page's client. The second calls the client's auth callback directly with a
 * handler that records what it sends. The @After method turns the global flag off so it does not
 * carry into other tests.
 */
package fi.velriria.mobile.balances.finnair

import android.webkit.HttpAuthHandler
import android.webkit.WebView
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import app.balances.finnair.FinnairStatus
import app.payment6.BenefitUiMappersKt
import backend.MainscreenEndpoints
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.MainActivity
import fi.velriria.mobile.user.ProfileScreen
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.BackendRule
import testsupport.MainScreen
import testsupport.awaitValue
import testsupport.texts

@RunWith(RobolectricTestRunner::class)
class AddFinnairFragmentTest {

    @get:Rule
    val backend = BackendRule()

    private fun fragments(main: MainActivity) =
        (main.supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment).childFragmentManager.fragments

    @After
    fun resetFlag() {
        // The flag is a global in BenefitUiMappersKt, so it stays set across tests unless it is
        // reset here.
        BenefitUiMappersKt.employerFlagEnabled = false
    }

    /**
     * Redirects are off, so each hop's Location header can be read and followed step by step.
     */
    private fun get(url: String) = (URL(url).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }

    /** The balances' partner button, then the partner screen's login, whose page opens in its sheet. */
    private fun openPartnerLogin(): Triple<MainActivity, AddFinnairFragment, WebView> {
        // The program's start sets the flag for a signed-in Finnish user; these tests sign in after it.
        BenefitUiMappersKt.employerFlagEnabled = true
        val main = MainScreen.start(backend.server).get()
        ProfileScreen.click(main, main.getString(R.string.balances_add_finnair))
        val screen = awaitValue("partner screen") { fragments(main).filterIsInstance<AddFinnairFragment>().firstOrNull()?.takeIf { it.isResumed } }
        screen.requireView().findViewById<Button>(R.id.add_finnair_open_login_button).performClick()
        return Triple(main, screen, screen.requireView().findViewById(R.id.add_finnair_login_web_view))
    }

    @Test
    fun thePartnersLoginLinksTheAccountWhosePointsTheBalancesThenShow() {
        val (main, screen, page) = openPartnerLogin()
        // The wait ends once the page has been given an address carrying the integration_token
        // parameter.
        val connect = awaitValue("connect address") { shadowOf(page).lastLoadedUrl?.takeIf { "integration_token=" in it } }
        val login = get(connect).getHeaderField("Location")
        // The login page's body holds the return link in its first href attribute, and the regex
        // captures its value.
        val returnLink = Regex("href=\"([^\"]+)\"").find(get(login).inputStream.bufferedReader().readText())!!.groupValues[1]
        val back = get(returnLink).getHeaderField("Location")
        assertEquals("fi.velriria://connect-partner-benefit?status=SUCCESS", back)
        // The client must claim the app link, returning true, rather than let the WebView load it.
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, back))
        // The view state turns SUCCESS only after the link has been handled.
        awaitValue("linked") { screen.provideViewModel().viewState.value.takeIf { it == FinnairStatus.SUCCESS } }

        // The server keeps the linked account; the screen's close returns to the balances, which show its points.
        assertEquals(listOf("FINNAIR"), backend.server.state[MainscreenEndpoints.LINKED_PARTNERS])
        ProfileScreen.click(main, main.getString(R.string.common_close))
        // The regex accepts 1200 with or without one separator character, such as "1 200" or
        // "1,200".
        awaitValue("points") { texts(main.window.decorView).firstOrNull { Regex("1\\D?200").containsMatchIn(it) } }
    }

    @Test
    fun thePartnersAuthChallengeIsAnsweredOnlyWithTheAccountSetInTheSettings() {
        val (main, screen, page) = openPartnerLogin()
        val client = awaitValue("page client") { shadowOf(page).webViewClient }
        val sent = mutableListOf<String?>()
        // The handler records the username and password only when proceed is called, so a refused
        // challenge leaves sent empty.
        val handler = object : HttpAuthHandler() { override fun proceed(username: String?, password: String?) { sent += listOf(username, password) } }

        // No account is built into the app: the challenge fails the connection.
        client.onReceivedHttpAuthRequest(page, handler, "preauth.partner.example", "Partner Protected")
        assertEquals(emptyList<String?>(), sent)
        // With no account set, the screen's state becomes ERROR.
        assertEquals(FinnairStatus.ERROR, screen.provideViewModel().viewState.value)

        // commit writes synchronously, so the next challenge already finds the account in the
        // default preferences.
        PreferenceManager.getDefaultSharedPreferences(main).edit().putString("partner_auth_username", "uma").putString("partner_auth_password", "secret").commit()
        client.onReceivedHttpAuthRequest(page, handler, "preauth.partner.example", "Partner Protected")
        assertEquals(listOf("uma", "secret"), sent)
    }
}
