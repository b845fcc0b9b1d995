/*
 * Follows a global search from the discovery list to a merchant's info under Robolectric. Two
 * sites are added to the test server, the main screen opens on discovery, and the search entry's
 * header button opens the Compose search. The Compose screen is driven through semantics: nodes
 * collects the merged semantics nodes of the Compose roots under the window. Typing, the IME
 * action and the click are done by invoking those nodes' actions. A query that matches nothing
 * must show the empty state; then a matching query must list only its site and open that site's
 * merchant info.
 */
package fi.velriria.mobile.globalsearch

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import backend.DiscoveryEndpoints
import fi.eventbrokers.sporttipassimobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule
import testsupport.ComposeScreen.waitUntil
import testsupport.MainScreen
import testsupport.awaitValue
import testsupport.texts

/** The global search, opened from the discovery tab of the main screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class GlobalSearchFragmentTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun aSearchFromTheDiscoveryTabFindsTheSiteByNameAndOpensItsMerchantInfo() {
        DiscoveryEndpoints.addSite(backend.server, 1, "Pizzeria Uno", "sport", 60.1841, 24.9497)
        DiscoveryEndpoints.addSite(backend.server, 2, "Sushi Bar", "sport", 60.1699, 24.9384)
        val activity = MainScreen.discoveryAt(backend.server, 60.1699, 24.9384)

        // The search entry of the discovery list.
        val entry = awaitValue("search entry") {
            // Only rows the list has attached are searched. The entry is the row whose header text
            // is the search instruction, and the block gives null while the list is absent.
            activity.findViewById<RecyclerView>(R.id.discoveryEpoxyRecycler)?.let { list ->
                (0 until list.childCount).map { list.getChildAt(it) }
                    .firstOrNull { it.findViewById<TextView>(R.id.headerText)?.text == activity.getString(R.string.global_search_search_instruction) }
            }
        }
        entry.findViewById<Button>(R.id.headerButton).performClick()

        // The search field is the first node that offers SetText.
        val field = awaitValue("search field") { nodes(activity).firstOrNull { it.config.contains(SemanticsActions.SetText) } }
        // A name that no site has: the empty state.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("zzz"))
        // The IME action is fired only once the field shows the typed query, so the search runs on
        // that query.
        awaitValue("typed query") { nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "zzz" } }
            .config[SemanticsActions.OnImeAction].action!!.invoke()
        awaitValue("empty state") { nodes(activity).firstOrNull { activity.getString(R.string.global_search_no_results_title) in it.texts() } }

        // The same field node takes the second query in place of the first.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("pizz"))
        val typed = awaitValue("typed query") { nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "pizz" } }
        typed.config[SemanticsActions.OnImeAction].action!!.invoke()

        // With merged semantics a row's texts fold into its clickable node, so a single node must
        // hold both the name and the click.
        val site = awaitValue("search result") { nodes(activity).firstOrNull { "Pizzeria Uno" in it.texts() && it.config.contains(SemanticsActions.OnClick) } }
        // Only the matching site is listed: no node carries the other site's name.
        assertFalse("Sushi Bar" in nodes(activity).flatMap { it.texts() })
        site.config[SemanticsActions.OnClick].action!!.invoke()

        waitUntil({ texts(activity.window.decorView).toString() }) {
            activity.navController.currentDestination?.id == R.id.screenMerchantInfo && "Pizzeria Uno" in texts(activity.window.decorView)
        }
        // The merchant id handed to the screen is that of site 1.
        assertEquals(1L, activity.navController.currentBackStackEntry?.arguments?.getLong("ARGUMENT_MERCHANT_ID"))
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun nodes(activity: Activity): List<SemanticsNode> =
        roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    /**
     * Recurses through the view tree and stops at each Compose root, so a root's own child views
     * are not searched further.
     */
    private fun roots(view: View): List<RootForTest> = when {
        view is RootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
