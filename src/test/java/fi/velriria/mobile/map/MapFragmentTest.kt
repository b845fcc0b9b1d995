package fi.velriria.mobile.map

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.update.PlayServicesEnvironment
import app.update.UpdateEnvironment
import backend.DiscoveryEndpoints
import com.google.android.gms.maps.StandInMapRenderer
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import fi.eventbrokers.sporttipassimobile.R
import location.LocalLocationSource
import location.huawei.HuaweiLocalSource
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
    fun theDiscoveryMapShowsTheSitesAroundTheUserAsPinsAndASiteCardOpensItsMerchantInfo() {
        DiscoveryEndpoints.addSite(backend.server, 42L, "Gym", "sport", 60.19, 24.94)
        DiscoveryEndpoints.addSite(backend.server, 43L, "Pool", "sport", 60.15, 24.94)
        DiscoveryEndpoints.addSite(backend.server, 44L, "Far gym", "sport", 61.5, 23.76)
        // A device with Google Play services (the map shows), its location from the platform.
        val app = RuntimeEnvironment.getApplication() as Application
        loadKoinModules(module {
            single<UpdateEnvironment> { object : UpdateEnvironment by PlayServicesEnvironment(app, FakeAppUpdateManager(app)) { override fun isEnabled() = true } }
            single<LocalLocationSource> { HuaweiLocalSource(app) }
        })
        val activity = MainScreen.discoveryAt(backend.server, 60.1699, 24.9384)

        // The near-you header's map button.
        val map = activity.getString(R.string.discovery_map)
        val header = { MainScreen.discoveryList(activity)?.let { find(it) { v -> v is Button && v.text == map } } }
        waitUntil({ MainScreen.discoveryList(activity)?.let { texts(it) }.toString() }) { header() != null }
        header()!!.performClick()

        // One pin each for the sites of the area, none for the one far away.
        val pins = { StandInMapRenderer.latest()?.markerTitles().orEmpty().sorted() }
        waitUntil({ "${activity.navController.currentDestination?.displayName} ${pins()}" }) { activity.navController.currentDestination?.id == R.id.screenMap && pins() == listOf("Gym", "Pool") }

        // The card of a site opens its merchant info.
        val cards = { activity.findViewById<RecyclerView>(R.id.sitesRecyclerView)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty() }
        waitUntil({ cards().map { texts(it) }.toString() }) { cards().any { "Gym" in texts(it) } }
        (cards().first { "Gym" in texts(it) } as ViewGroup).getChildAt(0).performClick()
        waitUntil({ texts(activity.window.decorView).toString() }) {
            activity.navController.currentDestination?.id == R.id.screenMerchantInfo && "Gym" in texts(activity.window.decorView)
        }
    }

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
