package fi.velriria.mobile.merchantinfo

import android.view.View
import android.view.ViewGroup
import android.text.Spanned
import android.text.style.URLSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import java.math.BigDecimal
import org.robolectric.shadows.ShadowDialog
import backend.BenefitsEndpoints
import backend.PaymentsEndpoints
import backend.DiscoveryEndpoints
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.MainActivity
import fi.velriria.mobile.merchantinfo.view.ExpandableTextView
import fi.velriria.mobile.merchantinfo.view.FavouriteIndicatorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
        // The object addSite returns takes extra site fields through put, here an address, a phone
        // number and an e-mail address.
        DiscoveryEndpoints.addSite(backend.server, 42L, "Gym", "sport", 60.1701, 24.9390).apply {
            put("address", mapOf("street" to "Mannerheimintie 1", "postcode" to "00100", "city" to "Helsinki"))
            put("phone", "+358 9 123 4567")
            put("email", "gym@example.com")
        }
        val activity = openMerchantInfo("Gym")

        val screen = { activity.window.decorView }
        waitUntil({ texts(screen()).toString() }) {
            // The address parts are expected to be joined as "street, postcode city":
            // "Mannerheimintie 1", "00100" and "Helsinki" give "Mannerheimintie 1, 00100
            // Helsinki".
            texts(screen()).containsAll(listOf("Gym", "Mannerheimintie 1, 00100 Helsinki", "Pay on site", "+358 9 123 4567", "gym@example.com"))
        }
        // The phone number and the e-mail address are links that call and write.
        val links = listOf("+358 9 123 4567", "gym@example.com").map { text -> (views(screen()) { it is TextView && it.text.toString() == text }.first() as TextView).text as Spanned }
        // single() fails unless each text carries exactly one URLSpan. Its URL is the shown text,
        // spaces kept, behind a tel: or mailto: scheme.
        assertEquals(listOf("tel:+358 9 123 4567", "mailto:gym@example.com"), links.map { it.getSpans(0, it.length, URLSpan::class.java).single().url })
    }

    @Test
    fun anOnSiteItemCodeShowsItsPriceAndOpensItsPayment() {
        DiscoveryEndpoints.addSite(backend.server, 42L, "Gym", "sport", 60.1701, 24.9390)
        // The price goes in as "8.50" and is expected to show with a comma as the decimal
        // separator.
        PaymentsEndpoints.addItemCode(backend.server, 42L, "Swim ticket", "8.50", "ON_SITE")
        val activity = openMerchantInfo("Gym")

        val screen = { activity.window.decorView }
        // The price with a hard space before its currency.
        waitUntil({ texts(screen()).toString() }) { texts(screen()).containsAll(listOf("Swim ticket", "8,50\u00a0€")) }
        (views(screen()) { it is TextView && it.text.toString() == "Swim ticket" }.first().parent as View).performClick()
        // Tapping the item's row, the parent of its name text, must land on the payment
        // destination.
        waitUntil({ "${activity.navController.currentDestination?.displayName}" }) { activity.navController.currentDestination?.id == R.id.screenPayment }
    }

    @Test
    fun aUserWhosePaymentsWaitForKycSeesTheKycAlert() {
        DiscoveryEndpoints.addSite(backend.server, 42L, "Gym", "sport", 60.1701, 24.9390)
        BenefitsEndpoints.requireKyc(backend.server, "BENEFIT_PAYMENT")
        val activity = openMerchantInfo("Gym")

        val alert = activity.getString(R.string.payment_failure_kyc_required)
        waitUntil({ texts(activity.window.decorView).toString() }) { alert in texts(activity.window.decorView) }
    }

    @Test
    fun aLongDescriptionShowsShortenedUntilTapped() {
        // "A gym with a pool. " has 19 characters, so twenty copies, trimmed of the last space,
        // give 379 characters.
        val description = "A gym with a pool. ".repeat(20).trim()
        DiscoveryEndpoints.addSite(backend.server, 42L, "Gym", "sport", 60.1701, 24.9390).apply { put("marketing_text", description) }
        val activity = openMerchantInfo("Gym")

        // The view may exist before its text is set, so only a non-empty ExpandableTextView ends
        // the wait.
        val text = awaitValue("description") { find(activity.window.decorView) { it is ExpandableTextView && it.text.isNotEmpty() } as ExpandableTextView? }
        // The shortened form ends in an ellipsis and is shorter than the 379-character original.
        assertTrue(text.text.endsWith("…") && text.text.length < description.length)
        text.performClick()
        waitUntil({ text.text.toString() }) { text.text.toString() == description }
    }

    @Test
    fun aSiteMarkedFavouriteOnItsMerchantInfoIsListedInTheDiscoveryFavourites() {
        DiscoveryEndpoints.addSite(backend.server, 42L, "Gym", "sport", 60.1701, 24.9390)
        val activity = openMerchantInfo("Gym")

        // The indicator's image takes the tap.
        val indicator = awaitValue("favourite indicator") { find(activity.window.decorView) { it is FavouriteIndicatorView } }
        find(indicator) { it is ImageView }!!.performClick()
        // The server keeps it (its call is recorded before it is answered).
        waitUntil({ backend.server.calls.toString() }) { (backend.server.state["discovery.favourites"] as Set<*>?)?.contains(42L) == true }
        // Back leaves the merchant info for the discovery tab, whose list is read next.
        activity.onBackPressedDispatcher.onBackPressed()

        // The favourites row lists the site under its title.
        val title = activity.getString(R.string.discovery_favourites_title)
        val rows = { MainScreen.discoveryList(activity)?.let { texts(it) }.orEmpty() }
        // "Gym" must come right after the favourites title. The index check guards against a
        // missing title, and getOrNull against the title being the last text.
        waitUntil({ rows().toString() }) { rows().let { it.indexOf(title) >= 0 && it.getOrNull(it.indexOf(title) + 1) == "Gym" } }
    }

    @Test
    fun theAgreementTermsLinkShowsTheAgreementOfTheUsersEmployerInADialog() {
        DiscoveryEndpoints.addSite(backend.server, 42L, "Gym", "sport", 60.1701, 24.9390)
        // An agreement for site 42 with its name, its text and a price of 5.00.
        PaymentsEndpoints.setAgreement(backend.server, 42L, "Firma agreement", "Two visits a week at 5 euros", BigDecimal("5.00"))
        val activity = openMerchantInfo("Gym")

        // Only a shown view counts, so a hidden view with the same text does not end the wait.
        val link = { find(activity.window.decorView) { it is TextView && it.text == activity.getString(R.string.merchant_info_agreement_link) && it.isShown } }
        waitUntil({ texts(activity.window.decorView).toString() }) { link() != null }
        link()!!.performClick()
        // The cast yields null for any other kind of dialog, which keeps awaitValue polling.
        val dialog = awaitValue("the agreement dialog") { ShadowDialog.getLatestDialog() as? AlertDialog }
        // The agreement text is looked for in the dialog's own window, not the activity's.
        waitUntil({ "dialog" }) { dialog.isShowing && "Two visits a week at 5 euros" in texts(dialog.window!!.decorView) }
    }

    /** The main screen of a signed-in user in Helsinki, its discovery tab, and the merchant info of the site named [name]. */
    private fun openMerchantInfo(name: String): MainActivity {
        // A signed-in user: the launcher hands off to the main screen.
        val activity = MainScreen.discoveryAt(backend.server, 60.1699, 24.9384)
        MainScreen.openSite(activity, name)
        waitUntil({ texts(activity.window.decorView).toString() }) {
            // Checking the name as well as the destination waits until the site's data has filled
            // the screen, not just until the navigation has happened.
            activity.navController.currentDestination?.id == R.id.screenMerchantInfo && texts(activity.window.decorView).contains(name)
        }
        return activity
    }

    /**
     * Walks the whole tree pre-order: a matching view comes before its matching descendants.
     */
    private fun views(view: View, what: (View) -> Boolean): List<View> =
        listOfNotNull(view.takeIf(what)) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it), what) } }.orEmpty())

    /**
     * Depth-first, it stops at the first match, so a parent that matches hides its children.
     */
    private fun find(view: View, what: (View) -> Boolean): View? = when {
        what(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), what) }
        else -> null
    }
}
