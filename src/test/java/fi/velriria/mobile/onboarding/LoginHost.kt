package fi.velriria.mobile.onboarding

import android.app.Activity
import android.content.Intent
import androidx.annotation.StringRes
import backend.StubServer
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.launcher.StartRun
import onboarding2.LoginFlow
import onboarding2.LoginFlow.LoginScreen
import onboarding2.SecurityRoute
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import testsupport.ComposeScreen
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
    fun open(vararg extras: String) = open(StartRun.launch(null), *extras)

    /** Opens the login host that the started launcher handed off to. */
    fun open(run: StartRun, vararg extras: String): Pair<ActivityController<OnboardingActivity>, LoginFlow> {
        val handOff = run.handOff
        assertEquals(OnboardingActivity::class.java.name, handOff!!.component!!.className)
        extras.forEach { handOff.putExtra(it, true) }
        val host = Robolectric.buildActivity(OnboardingActivity::class.java, handOff).setup()
        val navHost = host.get().supportFragmentManager.findFragmentById(R.id.onboarding_nav_host)!!
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as OnboardingFragment
        val viewModel = fragment.provideViewModel()
        // The flow is shown once the onboarding config has come.
        settle("the config") { viewModel.uiState.value is SecurityRoute.SecurityEntryPoint }
        assertEquals(LoginScreen.LAUNCHER, viewModel.navigator.currentDestination)
        return host to viewModel.navigator
    }

    /** Runs the main looper until the condition holds (the backend calls run on other threads). */
    fun settle(what: String, condition: () -> Boolean) = ComposeScreen.waitUntil({ "waiting for $what" }, condition)

    fun LoginFlow.awaitScreen(screen: Enum<*>) {
        try {
            settle("$screen") { currentDestination == screen }
        } catch (e: IllegalStateException) {
            throw AssertionError("$screen not reached: at $currentDestination, error ${error.value}, steps ${onboardingEngine.state.visibleSteps}")
        }
    }

    /** Waits for the host's hand-off to the main screen; its intent. */
    fun LoginFlow.awaitMainHandOff(host: Activity): Intent {
        val started = mutableListOf<Intent>()
        try {
            settle("the MAIN hand-off") {
                started += generateSequence { shadowOf(host).nextStartedActivity }
                started.any { it.component!!.className == "fi.velriria.mobile.MainActivity" }
            }
        } catch (e: IllegalStateException) {
            throw AssertionError("no MAIN hand-off (started $started): at $currentDestination, error ${error.value}, steps ${onboardingEngine.state.visibleSteps}")
        }
        return started.first { it.component!!.className == "fi.velriria.mobile.MainActivity" }
    }

    fun LoginFlow.awaitError() = settle("an error") { error.value != null }.let { error.value!! }

    private fun Activity.text(@StringRes id: Int, vararg args: Any) = getString(id, *args)

    fun click(activity: Activity, @StringRes id: Int, vararg args: Any) = ComposeScreen.click(activity, activity.text(id, *args))

    fun type(activity: Activity, @StringRes label: Int, value: String) = ComposeScreen.type(activity, activity.text(label), value)

    /** Waits until the screen shows the string. */
    fun awaitText(activity: Activity, @StringRes id: Int, vararg args: Any) {
        val text = activity.text(id, *args)
        settle("\"$text\" (showing ${ComposeScreen.texts(activity)})") { text in ComposeScreen.texts(activity) }
    }
}
