package fi.velriria.mobile.merchantinfo

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import backend.DiscoveryEndpoints
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.MainActivity
import fi.velriria.mobile.merchantinfo.view.FavouriteIndicatorView
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule
import testsupport.MainScreen
import testsupport.ComposeScreen.waitUntil
import testsupport.awaitValue
import testsupport.texts

/** Merchant info, opened from a site of the discovery tab of the main screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MerchantInfoFragmentTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun aSiteOfTheDiscoveryTabOpensItsMerchantInfoWithItsAddressAndPaymentTypes() {
        DiscoveryEndpoints.addSite(backend.server, 42L, "Gym", "sport", 60.1701, 24.9390).apply {
            put("address", mapOf("street" to "Mannerheimintie 1", "postcode" to "00100", "city" to "Helsinki"))
        }
        val activity = openMerchantInfo("Gym")

        val screen = { activity.window.decorView }
        waitUntil({ texts(screen()).toString() }) {
            texts(screen()).containsAll(listOf("Gym", "Mannerheimintie 1, 00100 Helsinki", "Pay on site"))
        }
    }

    @Test
    fun aSiteMarkedFavouriteOnItsMerchantInfoIsListedInTheDiscoveryFavourites() {
        DiscoveryEndpoints.addSite(backend.server, 42L, "Gym", "sport", 60.1701, 24.9390)
        val activity = openMerchantInfo("Gym")

        // The indicator's image takes the tap.
        val indicator = awaitValue("favourite indicator") { find(activity.window.decorView) { it is FavouriteIndicatorView } }
        find(indicator) { it is ImageView }!!.performClick()
        waitUntil({ backend.server.calls.toString() }) { backend.server.calls.any { it.startsWith("POST /api/user/favourites/v1") } }
        activity.onBackPressedDispatcher.onBackPressed()

        // The favourites row lists the site under its title.
        val title = activity.getString(R.string.discovery_favourites_title)
        val rows = { MainScreen.discoveryList(activity)?.let { texts(it) }.orEmpty() }
        waitUntil({ rows().toString() }) { rows().let { it.indexOf(title) >= 0 && it.getOrNull(it.indexOf(title) + 1) == "Gym" } }
    }

    /** The main screen of a signed-in user in Helsinki, its discovery tab, and the merchant info of the site named [name]. */
    private fun openMerchantInfo(name: String): MainActivity {
        // A signed-in user: the launcher hands off to the main screen.
        val activity = MainScreen.discoveryAt(backend.server, 60.1699, 24.9384)
        MainScreen.openSite(activity, name)
        waitUntil({ texts(activity.window.decorView).toString() }) {
            activity.navController.currentDestination?.id == R.id.screenMerchantInfo && texts(activity.window.decorView).contains(name)
        }
        return activity
    }

    private fun find(view: View, what: (View) -> Boolean): View? = when {
        what(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), what) }
        else -> null
    }
}
