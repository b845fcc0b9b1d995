package fi.velriria.mobile.user.nfc

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import androidx.work.impl.WorkManagerImpl
import backend.StubServer
import backend.UserEndpoints
import fi.eventbrokers.sporttipassimobile.R
import nfc.NfcArguments
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.TestBackend
import java.time.Duration

/** The NFC tag screen (opened from the profile with its NfcArguments) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NfcFragmentTest {
    private lateinit var server: StubServer
    private lateinit var activity: FragmentActivity
    private lateinit var navHost: NavHostFragment

    @Before
    fun setUp() {
        TestBackend.firebase()
        server = TestBackend.start()
    }

    @After
    fun tearDown() {
        server.close()
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    private fun open(arguments: NfcArguments) {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        val graph = navHost.navController.createGraph(startDestination = R.id.screenNfc) {
            fragment<NfcFragment>(R.id.screenNfc) { action(R.id.nfc_to_user_profile) { destinationId = R.id.screenUser } }
            fragment<Fragment>(R.id.screenUser)
        }
        navHost.navController.setGraph(graph, bundleOf(NfcArguments::class.java.name to arguments))
        idle()
    }

    @Test
    fun theTagIsActivatedWithItsCodeAndTheProfileOpens() {
        open(NfcArguments(7, false, "Acme"))

        node { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("ab-1c2x"))
        idle()
        click("Activate tag")

        waitUntil { navHost.navController.currentDestination?.id == R.id.screenUser }
        assertEquals("AB1C2", UserEndpoints.tokens(server).single()["value"])
    }

    @Test
    fun aRefusedCodeShowsItsMessageOnTheForm() {
        open(NfcArguments(7, false, "Acme"))

        // A letter the backend does not take in a code.
        node { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("äb1c2"))
        idle()
        click("Activate tag")

        waitUntil { texts().contains("Check the code: it has five letters or digits.") }
        assertEquals(R.id.screenNfc, navHost.navController.currentDestination?.id)
        assertTrue(UserEndpoints.tokens(server).isEmpty())
    }

    @Test
    fun theActiveTagIsRemoved() {
        UserEndpoints.tokens(server).add(mutableMapOf("type" to "NFC_NAME", "value" to "AB1C2", "employee_id" to 7))
        open(NfcArguments(7, true, "Acme"))

        click("Remove tag")

        waitUntil { navHost.navController.currentDestination?.id == R.id.screenUser }
        assertTrue(UserEndpoints.tokens(server).isEmpty())
    }

    private fun click(text: String) {
        waitUntil { nodes().any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true } }
        node { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && n.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun texts(): List<String> =
        nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun node(predicate: (SemanticsNode) -> Boolean): SemanticsNode = nodes().first(predicate)

    private fun nodes(): List<SemanticsNode> =
        roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out: ${server.calls}" }
            idle()
            Thread.sleep(20)
        }
    }
}
