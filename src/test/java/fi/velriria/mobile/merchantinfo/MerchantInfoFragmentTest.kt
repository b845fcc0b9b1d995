package fi.velriria.mobile.merchantinfo

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.calmetia.state.PaymentStateMachine
import app.security.AccessToken
import app.security.TokenExpiryStatus
import backend.DataEndpoints
import backend.DiscoveryEndpoints
import domain.user.Country
import domain.user.DalmeRiaState
import domain.user.User
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.MainActivity
import fi.velriria.mobile.launcher.StartRun
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.BackendRule
import testsupport.ComposeScreen.waitUntil
import testsupport.texts
import tokenrefresh.TokenStorage
import java.time.ZonedDateTime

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
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 60.1699; longitude = 24.9384; time = System.currentTimeMillis()
        })
        // A signed-in user: the launcher hands off to the main screen.
        val (refresh, access) = DataEndpoints.openSession(backend.server, 3600)
        val koin = GlobalContext.get()
        koin.get<TokenStorage>().setRefreshToken(refresh)
        val session = koin.get<PaymentStateMachine>()
        session.setCallback(User(1, "employee", "Anna", "Virtanen", Country.FINLAND, dalmeRia = DalmeRiaState.COMPLETED))
        session.setRequest(AccessToken(access, TokenExpiryStatus.Refreshed(ZonedDateTime.now().plusHours(1))))
        val activity = Robolectric.buildActivity(MainActivity::class.java, StartRun.launch(null).handOff).setup().get()

        activity.binding.bottomNavigation.selectedItemId = R.id.discovery
        val list = { activity.findViewById<RecyclerView>(R.id.discoveryEpoxyRecycler) }
        waitUntil({ backend.server.calls.toString() }) { list()?.let { texts(it).contains("Gym") } == true }
        val row = list()!!.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.first { texts(it).contains("Gym") } }
        row.performClick()

        val screen = { activity.window.decorView }
        waitUntil({ texts(screen()).toString() }) {
            activity.navController.currentDestination?.id == R.id.screenMerchantInfo &&
                texts(screen()).containsAll(listOf("Gym", "Mannerheimintie 1, 00100 Helsinki", "Pay on site"))
        }
    }
}
