/*
 * Tests DiscoveryFragment in a plain FragmentActivity with the Koin graph the application started,
 * against a StubServer holding two sport sites near the user, one in Oulu and one lunch site.
 * setUp sets the user on PaymentStateMachine and a GPS fix in Helsinki through the shadow
 * LocationManager. Each test changes the user, permissions, providers or Koin definitions before
 * open() adds the fragment. The list is then laid out, and its row texts are collected and polled
 * with waitFor, which idles the main looper between reads. tearDown closes the server, stops Koin
 * and resets WorkManager.
 */
package fi.velriria.mobile.discovery

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import app.calmetia.state.PaymentStateMachine
import app.mainscreen.BuildInfo
import app.update.PlayServicesEnvironment
import app.update.UpdateEnvironment
import backend.DiscoveryEndpoints
import backend.StubServer
import capability.Capability.BenefitCategory
import domain.user.Country
import domain.user.KycStatus
import domain.user.VerificationSet
import domain.user.User
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.discovery.view.DiscoveryBenefitTypesView
import fi.velriria.mobile.discovery.view.NearYouCategoriesView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.TestBackend

/**
 * The discovery tab, from the program's start (MainApplication), against the backend stand-in.
 * The main screen's start tab (balances) is not in the build yet: the tab's fragment is hosted on
 * its own.
 */
@RunWith(RobolectricTestRunner::class)
class DiscoveryFragmentTest {
    /**
     * Started for each test in setUp and closed in tearDown; waitFor prints its calls on timeout.
     */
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
        // Tests that need capabilities or a verification state call setCallback again with another
        // User before opening the screen.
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
        // Clears WorkManager's static instance so the next test's application sets up its own.
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * commitNow attaches the fragment and creates its view before returning, so the list can be
     * looked up at once.
     */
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
        val names = waitFor { list.texts(R.id.merchant_thumbnail_name).takeIf { it.isNotEmpty() } }
        // Oulun uimahalli is more than 500 km away and Lounasravintola is a lunch site, so only
        // the two near sport sites are listed. Kuntosali Kallio, at about 1.7 km, comes before
        // Uimastadion at about 2.1 km.
        assertEquals(listOf("Kuntosali Kallio", "Uimastadion"), names)
    }

    @Test
    fun theSitesNearTheUserStandUnderTheHeadingOfTheirDistanceRange() {
        // Lähisali lies about 0.37 km from the user.
        DiscoveryEndpoints.addSite(server, 5, "Lähisali", "sport", 60.1730, 24.9410)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val (activity, _) = open()

        val list = activity.findViewById<RecyclerView>(R.id.discoveryEpoxyRecycler)
        waitFor { list.texts(R.id.merchant_thumbnail_name).takeIf { it.size == 3 } }
        // Within 1 km no heading; then one heading per range that has sites, named by its lower bound.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.mapNotNull {
            // Headings are bare TextViews, site rows are read by their name view, and other rows
            // drop out.
            if (it is TextView) it.text.toString() else it.findViewById<TextView>(R.id.merchant_thumbnail_name)?.text?.toString()
        }
        // Worked through: Lähisali at about 0.37 km gets no heading. Kuntosali Kallio at about 1.7
        // km falls under Over 1.0 km, and Uimastadion at about 2.1 km under Over 2.0 km.
        assertEquals(listOf("Lähisali", "Over 1.0 km", "Kuntosali Kallio", "Over 2.0 km", "Uimastadion"), rows)
    }

    @Test
    fun theBenefitTypeSelectorListsTheSitesOfTheChosenType() {
        // Two capabilities give the selector two tabs; tab 1 is the lunch one, as the result below
        // shows.
        GlobalContext.get().get<PaymentStateMachine>().setCallback(
            User(1, "employee", "Anna", "Virtanen", Country.FINLAND, capabilities = listOf(BenefitCategory.SPORT, BenefitCategory.LUNCH)))
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val (activity, _) = open()

        val list = activity.findViewById<RecyclerView>(R.id.discoveryEpoxyRecycler)
        waitFor { list.texts(R.id.merchant_thumbnail_name).takeIf { it.isNotEmpty() } }
        val selector = (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<DiscoveryBenefitTypesView>().single()
        assertEquals(2, selector.tabCount)
        selector.getTabAt(1)!!.select()

        assertEquals(listOf("Lounasravintola"), waitFor { list.texts(R.id.merchant_thumbnail_name).takeIf { "Lounasravintola" in it } })
    }

    @Test
    fun aUserWithoutASportBenefitSeesTheSitesOfTheFirstOfTheirBenefitTypes() {
        // With only LUNCH, no sport site is listed even though the sport sites are near.
        GlobalContext.get().get<PaymentStateMachine>().setCallback(
            User(1, "employee", "Anna", "Virtanen", Country.FINLAND, capabilities = listOf(BenefitCategory.LUNCH)))
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val (activity, _) = open()

        val list = activity.findViewById<RecyclerView>(R.id.discoveryEpoxyRecycler)
        assertEquals(listOf("Lounasravintola"), waitFor { list.texts(R.id.merchant_thumbnail_name).takeIf { it.isNotEmpty() } })
    }

    @Test
    fun theNearYouCategoriesCountTheSitesNearTheUserAndAChosenCategoryListsItsSites() {
        // Sites 1 and 2 are added again with the same ids, now with a category each.
        DiscoveryEndpoints.addSite(server, 1, "Uimastadion", "sport", 60.1880, 24.9262)["category"] = "Uinti"
        DiscoveryEndpoints.addSite(server, 2, "Kuntosali Kallio", "sport", 60.1841, 24.9497)["category"] = "Kuntosali"
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val (activity, _) = open()

        val list = activity.findViewById<RecyclerView>(R.id.discoveryEpoxyRecycler)
        waitFor { list.texts(R.id.merchant_thumbnail_name).takeIf { it.isNotEmpty() } }
        val strip = (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<NearYouCategoriesView>().single()
        assertEquals(listOf("All (2)", "Kuntosali (1)", "Uinti (1)"), (0 until strip.tabCount).map { strip.getTabAt(it)!!.text.toString() })
        // Index 2 is Uinti in the tab order asserted above.
        strip.getTabAt(2)!!.select()

        assertEquals(listOf("Uimastadion"), waitFor { list.texts(R.id.merchant_thumbnail_name).takeIf { it.size == 1 } })
    }

    @Test
    fun aUserWaitingForKycSeesTheKycBannerThatOpensTheKycScreen() {
        GlobalContext.get().get<PaymentStateMachine>().setCallback(
            User(1, "employee", "Anna", "Virtanen", Country.FINLAND, verificationSet = VerificationSet(setOf(KycStatus.TOPUP, KycStatus.BENEFIT_PAYMENT))))
        // The banner's button navigates, so this uses openWithNavigation, which gives the
        // fragment's view a NavController.
        val (list, navController) = openWithNavigation()

        list.clickRow(app.getString(R.string.discovery_kyc_banner))
        // RecordingNavigator makes screenKyc current without creating any fragment, so it is read
        // from the controller.
        waitFor { navController.currentDestination?.takeIf { it.id == R.id.screenKyc } }
    }

    /** The tab hosted in the main graph's discovery tab (its navigation recorded), with the location permission. */
    private fun openWithNavigation(): Pair<RecyclerView, NavHostController> {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Fragment and dialog destinations of the main graph are recorded instead of shown, so the
        // graph is set and navigated without the main activity's host.
        val navController = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", RecordingNavigator("fragment"))
            navigatorProvider.addNavigator("dialog", RecordingNavigator("dialog"))
            setGraph(R.navigation.main)
            // Starting at the discovery tab makes the fragment's actions valid from the current
            // destination.
            navigate(R.id.discovery)
        }
        // Set on the content view so the fragment finds the controller by walking up from its own
        // view.
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), navController)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, DiscoveryFragment()).commitNow()
        return activity.findViewById<RecyclerView>(R.id.discoveryEpoxyRecycler) to navController
    }

    /** Clicks the button of the row showing this text, once the row is there. */
    private fun RecyclerView.clickRow(text: String) {
        // Waits for the row first; single then fails if no row, or more than one row, shows the
        // text.
        waitFor { texts(R.id.headerText).takeIf { text in it } }
        (0 until childCount).map { getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.headerText)?.text == text }
            .findViewById<Button>(R.id.headerButton).performClick()
    }

    /** Records the destinations the screen navigates to, in place of the main activity's fragment navigator. */
    private class RecordingNavigator(private val name: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(name)
        /**
         * Returning the destination tells the NavController the navigation happened, so it becomes
         * the current back stack entry.
         */
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
    }

    @Test
    fun aNewerVersionInThePlayStoreShowsTheUpdateNotice() {
        // FakeAppUpdateManager reports an available version one above BuildInfo's priority.
        val playStore = FakeAppUpdateManager(app).apply { setUpdateAvailable(BuildInfo.INSTANCE.priority + 1) }
        // Loaded over the graph the application started, so the screen's UpdateEnvironment lookup
        // gets this environment.
        loadKoinModules(module { single<UpdateEnvironment> { PlayServicesEnvironment(app, playStore) } })
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val (activity, _) = open()

        val list = activity.findViewById<RecyclerView>(R.id.discoveryEpoxyRecycler)
        waitFor { list.texts(R.id.headerText).takeIf { app.getString(R.string.discovery_update_available) in it } }
    }

    @Test
    fun withNotificationsOffTheScreenAsksForTheNotificationPermissionOnce() {
        // Location is granted, so the only permission left to request is the notification one.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val (activity, fragment) = open()

        waitFor { shadowOf(activity).lastRequestedPermission }
        assertEquals(listOf(POST_NOTIFICATIONS), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        // The request is also recorded in the view model's notification preferences.
        assertTrue(fragment.provideViewModel().notificationPreferences.isNotificationPermissionAsked())
    }

    @Test
    fun withoutTheLocationPermissionTheScreenAsksForItAndShowsTheLocationProblem() {
        // A device with Google Play services: its location source tells a missing permission apart.
        loadKoinModules(module { single<UpdateEnvironment> { object : UpdateEnvironment by PlayServicesEnvironment(app, FakeAppUpdateManager(app)) { override fun isEnabled() = true } } })
        val (activity, _) = open()

        val list = activity.findViewById<RecyclerView>(R.id.discoveryEpoxyRecycler)
        val problem = app.getString(R.string.discovery_location_problem)
        waitFor { list.texts(R.id.headerText).takeIf { problem in it } }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), request.requestedPermissions.toList())
        // No discovery request is made while there is no location.
        assertTrue(server.calls.none { it.contains("/discovery/") })

        // Denied in the system dialog, which won't show again: the row's fix opens the app's settings.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_DENIED, PERMISSION_DENIED))
        list.clickRow(problem)
        // nextStartedActivityForResult takes the most recent start-for-result off the shadow
        // activity's queue.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun withNoLocationProviderOnTheFixOpensTheLocationSettingsAndTheSitesLoadOnReturn() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        // Permission granted but both providers off, so the problem row's fix leads to the
        // location settings instead of the app's.
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        val (activity, _) = open()

        val list = activity.findViewById<RecyclerView>(R.id.discoveryEpoxyRecycler)
        list.clickRow(app.getString(R.string.discovery_location_problem))
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.action)

        // Switched on there: back on the screen, the sites near the user load.
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Delivering the settings screen's result to the activity is what must trigger the reload.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null)
        assertEquals(listOf("Kuntosali Kallio", "Uimastadion"), waitFor { list.texts(R.id.merchant_thumbnail_name).takeIf { it.isNotEmpty() } })
    }

    /**
     * RecyclerView creates rows only when laid out. Measuring and laying out at 1080 by 4000
     * pixels attaches just the rows that fit, so rows below 4000 px are not read.
     */
    private fun RecyclerView.texts(id: Int): List<String> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    /**
     * Up to 500 tries, each idling the main looper, reading and then sleeping 20 ms, so it gives
     * up after at least about 10 s.
     */
    private fun <T> waitFor(read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        // The server's recorded calls show whether the screen reached the backend.
        throw AssertionError("timed out; backend calls ${server.calls}")
    }
}
