package fi.velriria.mobile.belvatra.policy

import android.content.ClipboardManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BikeEndpoints
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.MainActivity
import fi.velriria.mobile.user.ProfileScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule
import testsupport.ComposeScreen
import testsupport.MainScreen
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class BikeBenefitTest {

    @get:Rule
    val backend = BackendRule()

    @Suppress("UNCHECKED_CAST")
    private fun code() = (BikeEndpoints.benefit(backend.server, 7)["bike_code"] as MutableMap<String, Any?>)

    /** Waits until the balances' bike row shows the text: it comes after the balances, below the first screenful, so the list is laid out whole. */
    private fun awaitBikeRow(main: MainActivity, text: String) =
        ComposeScreen.waitUntil({ ComposeScreen.texts(main).toString() }) {
            main.findViewById<RecyclerView>(R.id.balancesRecyclerView)?.apply {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 6000)
            }
            text in ComposeScreen.texts(main)
        }

    /** The balances' bike row opens the policy terms, whose agreement is toggled. */
    private fun openTheTermsAndAgree(main: MainActivity) {
        val button = main.getString(R.string.balances_bike_policy_button)
        awaitBikeRow(main, button)
        ComposeScreen.click(main, button)
        ProfileScreen.awaitDestination(main, R.id.screenBikeBenefitPolicy)
        ComposeScreen.clickDescribed(main, main.getString(R.string.bike_benefit_policy_agreement))
    }

    @Test
    fun theApprovedPolicyTermsGiveTheActivationCodeThatTheBikeRowShowsAndCopies() {
        BikeEndpoints.seed(backend.server, 7, "DEFAULT", "FINLAND")
        val main = MainScreen.start(backend.server).get()
        openTheTermsAndAgree(main)
        ComposeScreen.click(main, main.getString(R.string.bike_benefit_policy_done_button))

        // The server activated the benefit; the screen closed to the balances, whose bike row shows the code.
        ProfileScreen.awaitDestination(main, R.id.screenBalances)
        val activationCode = code()["value"] as String
        assertEquals("ACTIVE", code()["status"])
        awaitBikeRow(main, activationCode)
        ComposeScreen.clickDescribed(main, main.getString(R.string.a11y_balances_bike_your_activation_code))
        val clipboard = main.getSystemService(ClipboardManager::class.java)
        ComposeScreen.waitUntil({ "clipboard ${clipboard.primaryClip}" }) { clipboard.primaryClip?.getItemAt(0)?.text == activationCode }
    }

    @Test
    fun aRefusedApprovalStaysOnTheTermsWithTheBikePolicyError() {
        // Crashlytics (MainApplication's error log tree) can't run here: the refusal's error log stays out of it.
        Timber.uprootAll()
        BikeEndpoints.seed(backend.server, 7, "DEFAULT", "FINLAND")
        val main = MainScreen.start(backend.server).get()
        openTheTermsAndAgree(main)
        // Accepted meanwhile elsewhere: the server refuses this approval (409).
        code()["status"] = "ACTIVE"
        ComposeScreen.click(main, main.getString(R.string.bike_benefit_policy_done_button))

        val message = main.getString(R.string.bike_benefit_policy_error)
        ComposeScreen.waitUntil({ ComposeScreen.texts(main).toString() }) { message in ComposeScreen.texts(main) }
        ProfileScreen.awaitDestination(main, R.id.screenBikeBenefitPolicy)
    }
}
