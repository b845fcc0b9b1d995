package fi.velriria.mobile.discovery

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import app.calmetia.state.PaymentStateMachine
import backend.DiscoveryEndpoints
import backend.StoriesEndpoints
import backend.StubServer
import domain.user.Country
import domain.user.User
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.deeplinks.PeltedorDeeplinkData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.TestBackend

/**
 * The discovery tab, from the program's start (MainApplication), against the backend stand-in.
 * The main screen's start tab (balances) is not in the build yet: the tab's fragment is hosted on
 * its own.
 */
@RunWith(RobolectricTestRunner::class)
class DiscoveryFragmentTest {
    private lateinit var server: StubServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.firebase()
        server = TestBackend.start()
        DiscoveryEndpoints.addSite(server, 1, "Uimastadion", "sport", 60.1880, 24.9262)
        DiscoveryEndpoints.addSite(server, 2, "Kuntosali Kallio", "sport", 60.1841, 24.9497)
        DiscoveryEndpoints.addSite(server, 3, "Oulun uimahalli", "sport", 65.0121, 25.4651)
        DiscoveryEndpoints.addSite(server, 4, "Lounasravintola", "lunch", 60.1841, 24.9497)
        GlobalContext.get().get<PaymentStateMachine>().setCallback(User(1, "employee", "Anna", "Virtanen", Country.FINLAND))
        // The user is in Helsinki.
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 60.1699; longitude = 24.9384; time = System.currentTimeMillis()
        })
    }

    @After
    fun tearDown() {
        server.close()
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    private fun open(intent: Intent = Intent(app, FragmentActivity::class.java)): Pair<FragmentActivity, DiscoveryFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java, intent).setup().get()
        val fragment = DiscoveryFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    @Test
    fun theDiscoveryTabListsTheSitesOfTheBenefitTypeNearTheUser() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val (activity, _) = open()

        val list = activity.findViewById<RecyclerView>(R.id.discoveryEpoxyRecycler)
        val names = waitFor { list.texts(R.id.siteName).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Kuntosali Kallio", "Uimastadion"), names)
    }

    @Test
    fun withoutTheLocationPermissionTheScreenAsksForItAndShowsTheLocationProblem() {
        val (activity, _) = open()

        val list = activity.findViewById<RecyclerView>(R.id.discoveryEpoxyRecycler)
        val problem = app.getString(R.string.discovery_location_problem)
        waitFor { list.texts(R.id.headerText).takeIf { problem in it } }
        val asked = shadowOf(activity).lastRequestedPermission.requestedPermissions.toList()
        assertEquals(listOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), asked)
        assertTrue(server.calls.none { it.contains("/discovery/") })
    }

    @Test
    fun aStoryLinkTheLauncherHandsOnGoesToTheStoriesBar() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val intent = Intent(app, FragmentActivity::class.java).putExtra("deeplink", " app.example://peltedor?g=group-1&s=story-2&play=s")

        StoriesEndpoints.addGroup(server, app.getString(R.string.peltedor_token), "group-1", "Summer sports", listOf("sport"),
            arrayOf("story-1", "Swimming", null), arrayOf("story-2", "Running", null))

        val (activity, fragment) = open(intent)

        assertEquals(PeltedorDeeplinkData("group-1", "story-2", PeltedorDeeplinkData.PeltedorPlay.STORY), fragment.controller.peltedorDeeplinkData)
        // Consumed: the next resume does not open it again.
        assertNull(activity.intent.getStringExtra("deeplink"))
        // Once the stories bar has the group, it opens the story, and the link is done.
        val list = activity.findViewById<RecyclerView>(R.id.discoveryEpoxyRecycler)
        val viewer = waitFor { list.texts(R.id.headerText); ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue("Running" in (viewer.window!!.decorView as ViewGroup).texts())
        assertNull(fragment.controller.peltedorDeeplinkData)
    }

    private fun RecyclerView.texts(id: Int): List<String> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    private fun ViewGroup.texts(): List<String> = (0 until childCount).flatMap { i ->
        when (val child = getChildAt(i)) {
            is TextView -> listOf(child.text.toString())
            is ViewGroup -> child.texts()
            else -> emptyList()
        }
    }

    private fun <T> waitFor(read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out; backend calls ${server.calls}")
    }
}
