package fi.velriria.mobile.map

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.DiscoveryEndpoints
import com.google.android.gms.maps.StandInMapRenderer
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.MainActivity
import fi.velriria.mobile.merchantinfo.view.FavouriteIndicatorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule
import testsupport.ComposeScreen.waitUntil
import testsupport.MainScreen
import testsupport.texts

/** The sites map, opened from the discovery tab of the main screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MapFragmentTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun theDiscoveryMapShowsTheSitesAroundTheUserAsPinsAndASiteCardOpensItsMerchantInfoAfterWhichBackShowsThePinsAgain() {
        val activity = openGymFromTheMap()

        // Back on the map, whose view (and so its map) is made anew, the pins are there again.
        val firstMap = StandInMapRenderer.latest()
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil({ "${activity.navController.currentDestination?.displayName} ${pins()}" }) { StandInMapRenderer.latest() !== firstMap && pins() == listOf("Gym", "Pool") }
    }

    @Test
    fun aSiteMarkedFavouriteOnTheMerchantInfoOpenedFromTheMapShowsAsFavouriteOnItsMapCard() {
        val activity = openGymFromTheMap()

        val indicator = find(activity.window.decorView) { it is FavouriteIndicatorView }!!
        find(indicator) { it is ImageView }!!.performClick()
        val marked = activity.getString(R.string.a11y_favourites_is_favourite)
        waitUntil({ "${indicator.contentDescription} ${backend.server.calls}" }) { indicator.contentDescription == marked }
        activity.onBackPressedDispatcher.onBackPressed()

        val favourite = { cards(activity).firstOrNull { "Gym" in texts(it) }?.findViewById<View>(R.id.siteFavourite)?.visibility }
        waitUntil({ "${activity.navController.currentDestination?.displayName} ${favourite()}" }) { activity.navController.currentDestination?.id == R.id.screenMap && favourite() == View.VISIBLE }
    }

    /** The map of the sport sites around a user in Helsinki, from the discovery tab's map button, and the merchant info of its site "Gym" from the site's card. */
    private fun openGymFromTheMap(): MainActivity {
        DiscoveryEndpoints.addSite(backend.server, 42L, "Gym", "sport", 60.19, 24.94)
        DiscoveryEndpoints.addSite(backend.server, 43L, "Pool", "sport", 60.15, 24.94)
        DiscoveryEndpoints.addSite(backend.server, 44L, "Far gym", "sport", 61.5, 23.76)
        MainScreen.withPlayServices()
        val activity = MainScreen.discoveryAt(backend.server, 60.1699, 24.9384)

        // The near-you header's map button.
        val map = activity.getString(R.string.discovery_map)
        val header = { MainScreen.discoveryList(activity)?.let { find(it) { v -> v is Button && v.text == map } } }
        waitUntil({ MainScreen.discoveryList(activity)?.let { texts(it) }.toString() }) { header() != null }
        val earlierMap = StandInMapRenderer.latest()
        header()!!.performClick()

        // One pin each for the sites of the area, none for the one far away; the benefit type as the title.
        val title = { activity.findViewById<TextView>(R.id.mapTitle)?.text?.toString() }
        waitUntil({ "${title()} ${pins()}" }) { title() != null && StandInMapRenderer.latest() !== earlierMap && pins() == listOf("Gym", "Pool") }
        assertEquals(activity.getString(R.string.common_sport), title())

        // The card of a site opens its merchant info.
        waitUntil({ cards(activity).map { texts(it) }.toString() }) { cards(activity).any { "Gym" in texts(it) } }
        (cards(activity).first { "Gym" in texts(it) } as ViewGroup).getChildAt(0).performClick()
        waitUntil({ texts(activity.window.decorView).toString() }) {
            activity.navController.currentDestination?.id == R.id.screenMerchantInfo && find(activity.window.decorView) { it is FavouriteIndicatorView } != null && "Gym" in texts(activity.window.decorView)
        }
        return activity
    }

    private fun pins() = StandInMapRenderer.latest()?.markerTitles().orEmpty().sorted()

    private fun cards(activity: MainActivity) =
        activity.findViewById<RecyclerView>(R.id.sitesRecyclerView)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty()

    @Test
    fun withoutGooglePlayServicesTheDiscoveryOffersNoMapAndTheMapScreenSaysThereIsNone() {
        val activity = MainScreen.discoveryAt(backend.server, 60.1699, 24.9384)
        val rows = { MainScreen.discoveryList(activity)?.let { texts(it) }.orEmpty() }
        waitUntil({ rows().toString() }) { activity.getString(R.string.discovery_near_you_title) in rows() }
        assertFalse(activity.getString(R.string.discovery_map) in rows())

        // Reached all the same (a link, a stale back stack), the screen shows the unavailable map.
        activity.navController.navigate(R.id.screenMap)
        val message = activity.getString(R.string.error_play_services_unavailable)
        waitUntil({ texts(activity.window.decorView).toString() }) { message in texts(activity.window.decorView) }
    }

    private fun find(view: View, what: (View) -> Boolean): View? = when {
        what(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), what) }
        else -> null
    }
}
