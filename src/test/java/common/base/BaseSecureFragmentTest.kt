/*
 * Checks that navigation commands given to a BaseSecureFragment's view model move that fragment's
 * NavController. A bare FragmentActivity hosts a NavHostFragment whose graph is built in code.
 * ProbeFragment is destination 1, with action 10 leading to TargetFragment as destination 2. Koin
 * is started with only a NavigationLauncher whose methods do nothing, and it is stopped after each
 * test. The main looper is idled after each step before the current destination is read.
 */
package common.base

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import app.menu.NavCommandFactory
import app.menu.NavigationLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseSecureFragmentTest {

    /**
     * An empty subclass, so only BaseViewModel's own behaviour is exercised.
     */
    class ProbeViewModel : BaseViewModel()

    class ProbeFragment : BaseSecureFragment<ProbeViewModel>() {
        /**
         * Kept in a field so the test reaches the same instance that provideViewModel returns.
         */
        val viewModel = ProbeViewModel()
        override fun provideViewModel() = viewModel
        /**
         * A plain FrameLayout, so no layout resource is needed.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    class TargetFragment : BaseSecureFragment<ProbeViewModel>() {
        /**
         * Returns a new view model on each call.
         */
        override fun provideViewModel() = ProbeViewModel()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    /**
     * Every method is a no-op; the object only fills the NavigationLauncher binding in Koin.
     */
    private object NoLauncher : NavigationLauncher {
        override fun startActivityByName(name: String?) {}
        override fun setLoginLauncher(activityResultLauncher: ActivityResultLauncher<Intent>?) {}
        override fun setLoginIntentConfigurator(function1: Function1<in Intent, Unit>?) {}
        override fun setMainLauncher(activityResultLauncher: ActivityResultLauncher<Intent>?) {}
        override fun launchIntent(activity: FragmentActivity?, url: String?) {}
        override fun setMainIntentConfigurator(function1: Function1<in Intent, Unit>?) {}
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theViewModelsNavigationCommandsMoveTheFragmentsNavController() {
        // Started before the activity and fragments are created.
        startKoin { modules(module { single<NavigationLauncher> { NoLauncher } }) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        // commitNow adds the host at once, so its navController exists when the graph is set
        // below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // Destination 1 is the start, so ProbeFragment is shown first.
        host.navController.graph = host.navController.createGraph(startDestination = 1) {
            fragment<ProbeFragment>(1) { action(10) { destinationId = 2 } }
            fragment<TargetFragment>(2)
        }
        // Runs pending main-looper work, so the start fragment exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The host's primary navigation fragment is the fragment of the current destination.
        val probe = host.childFragmentManager.primaryNavigationFragment as ProbeFragment

        // An action the current destination does not have is only logged.
        probe.viewModel.navigate(NavCommandFactory.createDirections(99))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, host.navController.currentDestination?.id)

        probe.viewModel.navigate(NavCommandFactory.createDirections(10))
        shadowOf(Looper.getMainLooper()).idle()
        // Action 10 leads to destination 2.
        assertEquals(2, host.navController.currentDestination?.id)
    }
}
