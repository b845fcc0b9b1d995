package fi.velriria.mobile.onboarding

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.StubServer
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.launcher.StartRun
import onboarding2.LoginFlow
import onboarding2.LoginFlow.Screen
import onboarding2.SecurityRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import testsupport.TestBackend
import timber.log.Timber

/**
 * Opens the login host from the app's start (the launcher with no stored user hands off to it)
 * against the backend stand-in, and runs the main looper while the flow works.
 */
object LoginHost {
    fun start(): StubServer {
        TestBackend.firebase()
        // Crashlytics (MainApplication's error log tree) can't run here either: the error logs stay
        // out of it.
        Timber.uprootAll()
        return TestBackend.start()
    }

    /**
     * Starts the app from the launcher with no stored user and opens the login host it hands off
     * to, with the given flags among its extras.
     */
    fun open(vararg extras: String): Pair<ActivityController<OnboardingActivity>, LoginFlow> {
        val handOff = StartRun.launch(null).handOff
        assertEquals(OnboardingActivity::class.java.name, handOff!!.component!!.className)
        extras.forEach { handOff.putExtra(it, true) }
        val host = Robolectric.buildActivity(OnboardingActivity::class.java, handOff).setup()
        val navHost = host.get().supportFragmentManager.findFragmentById(R.id.onboarding_nav_host)!!
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as OnboardingFragment
        val viewModel = fragment.provideViewModel()
        // The flow is shown once the onboarding config has come.
        settle("the config") { viewModel.uiState.value is SecurityRoute.SecurityEntryPoint }
        assertEquals(Screen.LAUNCHER, viewModel.navigator.currentDestination)
        return host to viewModel.navigator
    }

    /** Runs the main looper until the condition holds (the backend calls run on other threads). */
    fun settle(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            // Compose draws on the choreographer's frames: the clock moves on with the looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    fun LoginFlow.awaitScreen(screen: Screen) {
        try {
            settle("$screen") { currentDestination == screen }
        } catch (e: AssertionError) {
            throw AssertionError("$screen not reached: at $currentDestination, error ${error.value}, steps ${onboardingEngine.state.visibleSteps}")
        }
    }

    /** Waits for the host's hand-off to the main screen. */
    fun LoginFlow.awaitMainHandOff(host: Activity) {
        val started = mutableListOf<String>()
        try {
            settle("the MAIN hand-off") {
                generateSequence { shadowOf(host).nextStartedActivity }.forEach { started += it.component!!.className }
                "fi.velriria.mobile.MainActivity" in started
            }
        } catch (e: AssertionError) {
            throw AssertionError("no MAIN hand-off (started $started): at $currentDestination, error ${error.value}, steps ${onboardingEngine.state.visibleSteps}")
        }
    }

    fun LoginFlow.awaitError() = settle("an error") { error.value != null }.let { error.value!! }

    /** The nodes of the host's Compose screen, as a user (or accessibility) sees them. */
    private fun nodes(activity: Activity): Sequence<SemanticsNode> {
        fun root(view: View): RootForTest? = view as? RootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        fun all(node: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(node) + node.children.asSequence().flatMap { all(it) }
        return root(activity.window.decorView)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) } ?: emptySequence()
    }

    /** The texts the screen shows. */
    fun texts(activity: Activity): List<String> =
        nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }.toList()

    /** Waits for the text on the screen and returns the nearest node (it or a parent) that has the action. */
    private fun <T> near(activity: Activity, text: String, action: (SemanticsNode) -> T?): T {
        var found: T? = null
        settle("\"$text\" on the screen") {
            found = nodes(activity).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
                ?.let { node -> generateSequence(node) { it.parent }.firstNotNullOfOrNull(action) }
            found != null
        }
        return found!!
    }

    private fun Activity.text(@StringRes id: Int, vararg args: Any) = getString(id, *args)

    /** Clicks what shows the text (a button, a row). */
    fun click(activity: Activity, text: String) {
        near(activity, text) { it.config.getOrNull(SemanticsActions.OnClick) }.action!!.invoke()
    }

    fun click(activity: Activity, @StringRes id: Int, vararg args: Any) = click(activity, activity.text(id, *args))

    /** Types the value into the field labelled with the string. */
    fun type(activity: Activity, @StringRes label: Int, value: String) {
        near(activity, activity.text(label)) { it.config.getOrNull(SemanticsActions.SetText) }.action!!.invoke(AnnotatedString(value))
        // The screen draws the value (and what it enables) on the next frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Waits until the screen shows the string. */
    fun awaitText(activity: Activity, @StringRes id: Int, vararg args: Any) {
        val text = activity.text(id, *args)
        settle("\"$text\" (showing ${texts(activity)})") { text in texts(activity) }
    }
}
