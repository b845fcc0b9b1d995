package fi.velriria.mobile.pin.v2

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import androidx.work.impl.WorkManagerImpl
import app.biometric.SecretsStatus
import app.menu.bindNavigation
import app.security2.SecurityEvent
import app.security2.SecurityResultListener
import app.security2.SecurityViewModel
import backend.PinEndpoints
import backend.StubServer
import fi.eventbrokers.sporttipassimobile.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.TestBackend
import java.time.Duration

/**
 * Security settings: the settings view model shows the PIN status from the secrets service, its
 * change-PIN action opens the security flow in PinFragment (security_to_pin_v2), and the flow's
 * result comes back to the settings screen as its toast.
 */
@RunWith(RobolectricTestRunner::class)
class PinFragmentTest {
    private lateinit var server: StubServer
    private val scope = CoroutineScope(Dispatchers.Main)

    /** Stands where SecurityFragment's screen is: its view model, navigation and result listener. */
    class SettingsHost : Fragment() {
        val viewModel: SecurityViewModel by lazy { GlobalContext.get().get() }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            val listener = SecurityResultListener(viewModel) {}
            setFragmentResultListener("ARGUMENT_SECURITY_RESULT") { key, bundle -> listener.invoke(key, bundle) }
            bindNavigation(this, GlobalContext.get().get(), viewModel.navigationEvents)
        }
    }

    @Before
    fun setUp() {
        TestBackend.firebase()
        server = TestBackend.start()
        PinEndpoints.setPin(server, "2580")
    }

    @After
    fun tearDown() {
        scope.cancel()
        server.close()
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun changePinFromTheSecuritySettings() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        navHost.navController.graph = navHost.navController.createGraph(startDestination = 1) {
            fragment<SettingsHost>(1) { action(R.id.security_to_pin_v2) { destinationId = R.id.screenPin } }
            fragment<PinFragment>(R.id.screenPin)
        }
        idle()
        val settings = navHost.childFragmentManager.primaryNavigationFragment as SettingsHost
        val viewModel = settings.viewModel
        scope.launch { viewModel.state.collect {} }
        waitUntil { viewModel.state.value.data.pinStatus == SecretsStatus.PinStatus.REQUIRED_SET }
        assertEquals(R.string.security_pin_code_enabled_label_subtitle, viewModel.state.value.masterSwitchUi.subtitleResId)

        viewModel.onChangePinClick()
        waitUntil { texts(activity).contains("Enter your current PIN code") }
        enterPin(activity, "1111")
        waitUntil { texts(activity).contains("Wrong PIN code. 2 attempts left.") }
        enterPin(activity, "2580")
        waitUntil { texts(activity).contains("Enter a new PIN code") }
        enterPin(activity, "4680")
        waitUntil { texts(activity).contains("Repeat the PIN code") }
        enterPin(activity, "4680")
        val state = { "${texts(activity)} ${navHost.navController.currentDestination} ${viewModel.observeState().value}" }
        waitUntil(state) { texts(activity).contains("OK") || viewModel.observeState().value != null }
        if (texts(activity).contains("OK")) click(activity, "OK")
        waitUntil(state) { navHost.navController.currentDestination?.id == 1 && viewModel.observeState().value != null }

        assertEquals(SecurityEvent.PinChangedEvent.instance, viewModel.observeState().value)
        assertEquals(sha256("4680"), server.state["pin.hash"])
    }

    private fun sha256(pin: String): String = java.security.MessageDigest.getInstance("SHA-256")
        .digest(pin.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun enterPin(activity: FragmentActivity, pin: String) {
        waitUntil { texts(activity).contains("1") }
        pin.forEach { digit -> click(activity, digit.toString()) }
    }

    private fun click(activity: FragmentActivity, text: String) {
        val node = nodes(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true && it.config.contains(SemanticsActions.OnClick) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun texts(activity: FragmentActivity): List<String> =
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun nodes(activity: FragmentActivity): List<SemanticsNode> =
        composeRoots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun composeRoots(view: View): List<RootForTest> = when {
        view is RootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun waitUntil(state: () -> String = { "" }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out: ${state()} ${server.calls}" }
            idle()
            Thread.sleep(20)
        }
    }
}
