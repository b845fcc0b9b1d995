/*
 * Drives the discovery folder screen of the main activity against BackendRule's server. Sites are
 * added with flags such as agreement, contract_price and category, MainScreen opens discovery at a
 * fixed point, and openAgreements clicks the Agreements row and waits for
 * DiscoveryFolderFragment's list to show a site. Tests then click rows, category tabs and header
 * buttons, and wait on the navigation controller's destination, because loading and navigation
 * finish asynchronously. The last test works on the folder's view model directly, changing the
 * default benefit account through PaymentStateMachine to see the folder reload.
 */
package fi.velriria.mobile.discovery

import android.view.View
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.calmetia.state.PaymentStateMachine
import backend.DiscoveryEndpoints
import domain.resource.Resource
import domain.user.BenefitFundingSource
import domain.user.Company
import domain.user.IdentificationStatus
import kotlinx.coroutines.launch
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.MainActivity
import fi.velriria.mobile.discovery.view.NearYouCategoriesView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule
import testsupport.MainScreen
import testsupport.ComposeScreen.waitUntil
import testsupport.awaitValue
import testsupport.texts

/** The discovery folder (agreements, contracts) of the main screen's activity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DiscoveryFolderTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theAgreementsRowOfTheDiscoveryOpensTheFolderOfTheAgreementSitesNearTheUserWhoseRowOpensItsMerchantInfo() {
        // addSite returns the site's record as a map; setting agreement on it puts the site among
        // the user's agreements.
        DiscoveryEndpoints.addSite(backend.server, 1, "Uimastadion", "sport", 60.1880, 24.9262)["agreement"] = true
        DiscoveryEndpoints.addSite(backend.server, 2, "Kuntosali Kallio", "sport", 60.1841, 24.9497)
        // Hierontapiste has contract_price but no agreement flag, so like the unflagged Kuntosali
        // Kallio it must stay out of this folder.
        DiscoveryEndpoints.addSite(backend.server, 3, "Hierontapiste", "sport", 60.1841, 24.9497)["contract_price"] = true
        val (activity, list) = openAgreements()
        val rows = { texts(list) }
        // Its title, and only the sites of the user's agreements.
        assertTrue(activity.getString(R.string.discovery_folder_agreements) in rows())
        // The rows are the failure message, so a failure shows what the folder listed.
        assertFalse(rows().toString(), rows().any { it == "Kuntosali Kallio" || it == "Hierontapiste" })

        (0 until list.childCount).map { list.getChildAt(it) }.first { "Uimastadion" in texts(it) }.performClick()
        waitUntil({ texts(activity.window.decorView).toString() }) {
            activity.navController.currentDestination?.id == R.id.screenMerchantInfo && "Uimastadion" in texts(activity.window.decorView)
        }
    }

    @Test
    fun aCategoryChosenInTheFolderListsOnlyItsSites() {
        DiscoveryEndpoints.addSite(backend.server, 1, "Uimastadion", "sport", 60.1880, 24.9262).apply { this["agreement"] = true; this["category"] = "Uinti" }
        DiscoveryEndpoints.addSite(backend.server, 2, "Kuntosali Kallio", "sport", 60.1841, 24.9497).apply { this["agreement"] = true; this["category"] = "Kuntosali" }
        val (_, list) = openAgreements()

        // The category strip is itself one of the list's rows; this polls until exactly one
        // NearYouCategoriesView is attached.
        val strip = awaitValue("the categories") { (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<NearYouCategoriesView>().singleOrNull() }
        // All counts both agreement sites and each category has one. Tab 2 is Uinti, so selecting
        // it must leave only Uimastadion.
        assertEquals(listOf("All (2)", "Kuntosali (1)", "Uinti (1)"), (0 until strip.tabCount).map { strip.getTabAt(it)!!.text.toString() })
        strip.getTabAt(2)!!.select()

        // Checking for both names waits until the filter has actually been applied, not just until
        // the list has content.
        waitUntil({ texts(list).toString() }) { "Uimastadion" in texts(list) && "Kuntosali Kallio" !in texts(list) }
    }

    @Test
    fun theFolderMapButtonOpensTheMapAndItsHeaderLeadsBackToTheDiscoveryAndToTheBalances() {
        DiscoveryEndpoints.addSite(backend.server, 1, "Uimastadion", "sport", 60.1880, 24.9262)["agreement"] = true
        // The folder offers the map on a device with Google Play services.
        MainScreen.withPlayServices()
        val (activity, list) = openAgreements()
        // Waits until the current destination has this id; the destination's displayName is the
        // message on timeout.
        val at = { id: Int -> waitUntil({ "${activity.navController.currentDestination?.displayName}" }) { activity.navController.currentDestination?.id == id } }
        // Looked up anew on each call, since leaving the folder and coming back gives it a new
        // view. takeIf waits until that list shows text.
        val folderList = { awaitValue("the folder's list") { activity.findViewById<RecyclerView>(R.id.discoveryEpoxyRecycler)?.takeIf { texts(it).isNotEmpty() } } }

        (0 until list.childCount).map { list.getChildAt(it) }.firstNotNullOf { it.findViewById<Button>(R.id.headerButton) }.performClick()
        at(R.id.screenMap)
        // Back from the map returns to the folder it was opened from.
        activity.onBackPressedDispatcher.onBackPressed()
        at(R.id.screenDiscoveryFolder)
        folderList().findViewById<View>(R.id.discoveryFolderBack).performClick()
        at(R.id.screenDiscovery)
        // Waits until the folder's view is gone before the folder is reopened.
        waitUntil({ "folder still shown" }) { activity.findViewById<View>(R.id.discoveryFolderBack) == null }

        // Reopened from the discovery tab, the folder's balances button must lead to the balances
        // screen.
        MainScreen.openSite(activity, activity.getString(R.string.discovery_folder_agreements))
        at(R.id.screenDiscoveryFolder)
        folderList().findViewById<View>(R.id.discoveryFolderBalances).performClick()
        at(R.id.screenBalances)
    }

    /** The discovery tab's Agreements row, clicked once the user's relations give it: the folder screen's list, once it lists a site. */
    private fun openAgreements(): Pair<MainActivity, RecyclerView> {
        val activity = MainScreen.discoveryAt(backend.server, 60.1699, 24.9384)
        MainScreen.openSite(activity, activity.getString(R.string.discovery_folder_agreements))
        // The nav host's current screen is the primary navigation fragment of its child fragment
        // manager. as? yields null until that screen is the folder.
        val folderScreen = { activity.supportFragmentManager.findFragmentById(R.id.navHostContainer)!!.childFragmentManager.primaryNavigationFragment as? DiscoveryFolderFragment }
        val list = awaitValue("the folder screen") { folderScreen()?.view?.findViewById<RecyclerView>(R.id.discoveryEpoxyRecycler) }
        // Waits for Uimastadion by name, so every caller must add it as an agreement site.
        waitUntil({ texts(list).toString() }) { "Uimastadion" in texts(list) }
        return activity to list
    }

    @Test
    fun aNewDefaultBenefitAccountReloadsTheFolder() {
        DiscoveryEndpoints.addSite(backend.server, 1, "Uimastadion", "sport", 60.1880, 24.9262)["agreement"] = true
        val other = DiscoveryEndpoints.addSite(backend.server, 2, "Kuntosali Kallio", "sport", 60.1841, 24.9497)
        val activity = MainScreen.discoveryAt(backend.server, 60.1699, 24.9384)
        val session = GlobalContext.get().get<PaymentStateMachine>()
        // First default account, company 1, for which the folder's sites are loaded.
        session.setCallback(session.result.value.copy(benefitFundingSources = listOf(account(1, "Firma"))))
        val folder = activity.getViewModel<DiscoveryFolderViewModel>()
        // A collector on the view model's own scope keeps nearYouState subscribed while the test
        // polls its value; it ends when the view model is cleared.
        folder.viewModelScope.launch { folder.nearYouState.collect {} }
        // The arguments the folder screen receives for the sport agreements folder.
        folder.onArgumentsReceived(bundleOf("ARG_BENEFIT_TYPE" to "sport", "ARG_FOLDER" to "agreements"))
        awaitValue("the folder's sites") { (folder.nearYouState.value as? Resource.Success)?.data }

        // The new employer has an agreement with the other site too.
        other["agreement"] = true
        // Only the account changes, so the two-site result can only come from the folder asking
        // the server again and seeing the agreement flag set just above.
        session.setCallback(session.result.value.copy(benefitFundingSources = listOf(account(2, "Toinen Firma"))))

        // takeIf skips the earlier one-site result still held in the state.
        val sites = awaitValue("the new account's sites") { (folder.nearYouState.value as? Resource.Success)?.data?.takeIf { it.size == 2 } }
        assertEquals(listOf("Kuntosali Kallio", "Uimastadion"), sites.map { it.name })
    }

    /**
     * The id doubles as the company's id; only the id and the company name differ between
     * accounts.
     */
    private fun account(id: Int, company: String) = BenefitFundingSource(
        id, "benefit", true, "Anna", "Virtanen", null, null, null, Company(id, company), emptyList(), emptyList(), IdentificationStatus.None)
}
