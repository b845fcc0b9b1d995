package fi.velriria.mobile.merchantinfo

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.DiscoveryEndpoints
import fi.eventbrokers.sporttipassimobile.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule
import testsupport.MainScreen
import testsupport.ComposeScreen.waitUntil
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
        // A signed-in user: the launcher hands off to the main screen.
        val activity = MainScreen.discoveryAt(backend.server, 60.1699, 24.9384)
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
