/*
 * Runs the wallet partner link end to end. Each test registers partner data on the backend, signs
 * a user in, launches the launcher activity with a view intent for the link and then acts on the
 * wallet screen's views. Success is read from the activity's finish result and from the backend's
 * token map, whose keys are what the app returns to the calling app.
 */
package fi.velriria.mobile.wallet

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import backend.WalletEndpoints
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.launcher.LauncherActivity
import fi.velriria.mobile.launcher.StartRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.BackendRule
import testsupport.MainScreen
import testsupport.awaitValue
import testsupport.texts

/** The wallet partner integration: a partner app opens fi.velriria://wallet?api_key=K for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class WalletFragmentTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    companion object {
        /**
         * Runs once before this class's tests and clears any global Koin context left in the JVM,
         * so the launcher's run begins without one.
         */
        @BeforeClass
        @JvmStatic
        fun stopKoinOfEarlierTests() {
            stopKoin()
        }
    }

    private fun openWalletLink(apiKey: String): StartRun {
        // The intent names LauncherActivity directly, so the link reaches it without intent
        // resolution; the key goes into the query as given.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("fi.velriria://wallet?api_key=$apiKey"),
            RuntimeEnvironment.getApplication(), LauncherActivity::class.java)
        return StartRun.launch(intent)
    }

    @Test
    fun confirmingTheIntegrationHandsTheCallingAppTheUsersWalletToken() {
        WalletEndpoints.addPartner(server, "partner-key", "Gym Chain", listOf("Gym Wallet"), "Terms of Gym Chain", "Gym Chain asks for your wallet")
        // The value from signIn is kept to compare with the session the backend stores beside the
        // issued token.
        val refresh = MainScreen.signIn(server)

        val run = openWalletLink("partner-key")
        val activity = run.launcher.get()
        assertTrue(run.currentFragment() is WalletFragment)
        // The rootView of the title covers the whole window, so texts reads every label on the
        // screen.
        val root = activity.findViewById<android.view.View>(R.id.walletTitle).rootView
        awaitValue("the partner's integration on the screen") { texts(root).takeIf { "Activate the wallet at Gym Chain" in it } }
        assertTrue(texts(root).containsAll(listOf("Gym Chain", "Gym Chain asks for your wallet")))

        activity.findViewById<TextView>(R.id.walletActivateButton).performClick()

        awaitValue("the activity finished") { true.takeIf { activity.isFinishing } }
        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        // The extra is a key into the backend's token map; its entry must pair the partner key
        // with the signed-in session.
        val token = shadow.resultIntent.getStringExtra("velriria_wallet_token")
        assertEquals(mapOf("api_key" to "partner-key", "session" to refresh), WalletEndpoints.tokens(server)[token])
    }

    @Test
    fun cancellingClosesTheScreenWithoutAToken() {
        WalletEndpoints.addPartner(server, "partner-key", "Gym Chain", listOf("Gym Wallet"), "Terms of Gym Chain", "Gym Chain asks for your wallet")
        MainScreen.signIn(server)

        val activity = openWalletLink("partner-key").launcher.get()
        val root = activity.findViewById<android.view.View>(R.id.walletTitle).rootView
        awaitValue("the partner's integration on the screen") { texts(root).takeIf { "Cancel" in it } }
        activity.findViewById<TextView>(R.id.walletCancelButton).performClick()

        awaitValue("the activity finished") { true.takeIf { activity.isFinishing } }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertTrue(WalletEndpoints.tokens(server).isEmpty())
    }

    @Test
    fun anUnknownApiKeyShowsItsErrorAndIssuesNoToken() {
        MainScreen.signIn(server)

        val run = openWalletLink("unknown-key")
        val activity = run.launcher.get()
        val root = activity.findViewById<android.view.View>(R.id.walletTitle).rootView
        awaitValue("the error on the screen") { texts(root).takeIf { "This app is not a known wallet partner." in it } }
        assertTrue("Activation failed" in texts(root))
        // With an unknown key the error takes the place of the offer, so the activate button is
        // not shown.
        assertFalse(activity.findViewById<TextView>(R.id.walletActivateButton).isShown)
        assertTrue(WalletEndpoints.tokens(server).isEmpty())
    }
}
