package fi.velriria.mobile.onboarding

import backend.StubServer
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

    /** Starts the app from the launcher with no stored user and opens the login host it hands off to. */
    fun open(): Pair<ActivityController<OnboardingActivity>, LoginFlow> {
        val handOff = StartRun.launch(null).handOff
        assertEquals(OnboardingActivity::class.java.name, handOff!!.component!!.className)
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
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    fun LoginFlow.awaitScreen(screen: Screen) {
        try {
            settle("$screen") { currentDestination == screen }
        } catch (e: AssertionError) {
            throw AssertionError("$screen not reached: at $currentDestination, error ${error.value}, steps ${onboardingEngine.state.visibleSteps}")
        }
    }

    fun LoginFlow.awaitError() = settle("an error") { error.value != null }.let { error.value!! }
}
