package testsupport

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.calmetia.state.PaymentStateMachine
import app.security.AccessToken
import app.security.TokenExpiryStatus
import app.update.PlayServicesEnvironment
import app.update.UpdateEnvironment
import backend.DataEndpoints
import backend.StubServer
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import domain.user.Country
import domain.user.DalmeRiaState
import domain.user.User
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.MainActivity
import fi.velriria.mobile.launcher.StartRun
import location.LocalLocationSource
import location.huawei.HuaweiLocalSource
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import tokenrefresh.TokenStorage
import java.time.ZonedDateTime

/** The main screen as the program reaches it: a signed-in user with a valid access token, whom the launcher (started with [request], if any) hands off to MainActivity. */
object MainScreen {
    @JvmStatic
    fun start(server: StubServer, request: Intent? = null): ActivityController<MainActivity> {
        signIn(server)
        val run = StartRun.launch(request)
        assertEquals(MainActivity::class.java.name, run.handOff?.component?.className)
        return Robolectric.buildActivity(MainActivity::class.java, run.handOff).setup()
    }

    /** Stores a signed-in user's session (a stand-in session, its access token valid for an hour), the user's benefits covering [capabilities]; returns its refresh token. */
    @JvmStatic
    @JvmOverloads
    fun signIn(server: StubServer, capabilities: List<capability.Capability> = emptyList()): String {
        val (refresh, access) = DataEndpoints.openSession(server, 3600)
        val koin = GlobalContext.get()
        koin.get<TokenStorage>().setRefreshToken(refresh)
        val session = koin.get<PaymentStateMachine>()
        session.setCallback(User(1, "employee", "Anna", "Virtanen", Country.FINLAND, dalmeRia = DalmeRiaState.COMPLETED, capabilities = capabilities))
        session.setRequest(AccessToken(access, TokenExpiryStatus.Refreshed(ZonedDateTime.now().plusHours(1))))
        return refresh
    }

    /** The main screen on its discovery tab, for a user whose device is at the given place (location permitted and on). */
    fun discoveryAt(server: StubServer, latitude: Double, longitude: Double, request: Intent? = null): MainActivity {
        placeDevice(latitude, longitude)
        val activity = start(server, request).get()
        activity.binding.bottomNavigation.selectedItemId = R.id.discovery
        return activity
    }

    /** The device at the given place (location permitted and on). */
    @JvmStatic
    fun placeDevice(latitude: Double, longitude: Double) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).apply {
            setLocationEnabled(true)
            simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
                it.latitude = latitude; it.longitude = longitude; it.time = System.currentTimeMillis()
            })
        }
    }

    /** A device with Google Play services (the map and its buttons show), its location from the platform as [placeDevice] sets it. */
    @JvmStatic
    fun withPlayServices() {
        val app = RuntimeEnvironment.getApplication()
        loadKoinModules(module {
            single<UpdateEnvironment> { object : UpdateEnvironment by PlayServicesEnvironment(app, FakeAppUpdateManager(app)) { override fun isEnabled() = true } }
            single<LocalLocationSource> { HuaweiLocalSource(app) }
        })
    }

    /** The discovery tab's list, laid out whole: its rows reach below the first screenful. */
    @JvmStatic
    fun discoveryList(activity: MainActivity): RecyclerView? = activity.findViewById<RecyclerView>(R.id.discoveryEpoxyRecycler)?.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
    }

    /** Clicks the row of the discovery tab's list that shows the site named [name], once the list has it. */
    fun openSite(activity: MainActivity, name: String) {
        val rows = { discoveryList(activity)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty() }
        ComposeScreen.waitUntil({ rows().map { texts(it) }.toString() }) { rows().any { texts(it).contains(name) } }
        rows().first { texts(it).contains(name) }.performClick()
    }
}
