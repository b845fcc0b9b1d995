/*
 * Runs the app's entry screen. It holds the splash screen until the config view model's lock state
 * resolves and stores the current window size in that view model. It then shows either a loading
 * layout, when the launch intent passes the configuration check, or the launcher navigation graph.
 * A locked state that carries a token expiry status launches the PIN activity contract instead of
 * releasing the splash. Intents delivered to a running instance go through the same configuration
 * check.
 */
package fi.velriria.mobile.launcher

import android.content.Intent
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.window.layout.WindowMetricsCalculator
import common.base.BaseActivity
import launcher.ConfigActivityBinder
import databinding.LauncherBinder
import fi.velriria.mobile.unlock.UnlockState
import fi.eventbrokers.sporttipassimobile.R
import kotlinx.coroutines.launch
import launcher.ConfigViewModel
import app.security.LockUseCase as LockManager
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.splash.SplashScreenViewModel
import app.mapping.PinActivityContract
import app.mapping.UnlockResultListener
import util.collectEach

class LauncherActivity : BaseActivity<ConfigViewModel>() {

    private val launcherViewModel: ConfigViewModel by viewModel()
    private val sessionViewModel: SplashScreenViewModel by viewModel()

    override fun provideViewModel(): ConfigViewModel = launcherViewModel

    val binding: LauncherBinder by lazy { LauncherBinder.inflate(layoutInflater) }
    private val unlockContract = this.registerForActivityResult(PinActivityContract(), UnlockResultListener(this))

    private val loadingBinding: ConfigActivityBinder by lazy { ConfigActivityBinder.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {

        // installSplashScreen has to be called before super.onCreate so that the splash theme is
        // handled before the window is set up.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        startService(Intent(this, fi.velriria.mobile.ActivityTerminationService::class.java))
        // Keep the splash screen until the lock state has been resolved
        splashScreen.setKeepOnScreenCondition { !provideViewModel().isReady.value }

        lifecycleScope.launch {
            // A Locked state with a null tokenExpiryStatus changes nothing, so the splash stays
            // up. Only SetupRequired or Unlocked set isReady, which lets the keep-on-screen
            // condition pass.
            provideViewModel().updatingFlow.collectEach { lockState ->
                if (lockState is LockManager.LockState.Locked) {
                    if (lockState.tokenExpiryStatus != null) {
                        // The unlock result goes to UnlockResultListener, which was registered at
                        // construction. registerForActivityResult must happen before the activity
                        // is started, which is why the contract is a field.
                        unlockContract.launch(UnlockState.Unlocked.instance)
                    }
                } else if (lockState is LockManager.LockState.SetupRequired || lockState is LockManager.LockState.Unlocked) {
                    provideViewModel().isReady.value = true
                }
            }
        }

        // If computing the window metrics throws, both values become null and are stored as 0
        // below. A failure here therefore shows up as a 0 by 0 screen size.
        val (screenWidth, screenHeight) = try {
            val windowMetrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)
            val width = windowMetrics.bounds.width()
            val height = windowMetrics.bounds.height()
            AppLogger.log("WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics:width$width, height:$height")
            Pair<Int?, Int?>(width, height)
        } catch (error: Exception) {
            AppLogger.logError(error, "Error while getting window metrics")
            Pair<Int?, Int?>(null, null)
        }
        val screenSize = provideViewModel().screenSize
        screenSize.setWidth(screenWidth ?: 0)
        screenSize.setHeight(screenHeight ?: 0)

        // The intent may be null, so the data, action and password extra may each be null when
        // passed in. A true result stops the splash directly and shows the loading layout instead
        // of the navigation host.
        if (launcherViewModel.checkConfiguration(
                intent?.data,
                intent?.action,
                intent?.getStringExtra("password")
            )
        ) {
            sessionViewModel.stopSplashScreen()
            setContentView(loadingBinding.root)
        } else {
            setContentView(binding.root)
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.login_nav_host_container) as NavHostFragment
            val navController = navHostFragment.navController

            // The graph is set in code rather than from the layout, so navigation only starts on
            // the branch where the configuration check returned false.
            navController.setGraph(navController.navInflater.inflate(R.navigation.launcher), null)

            // Tagging the root view with the controller lets any code that holds that view read
            // the controller back.
            binding.root.setTag(R.id.nav_controller_view_tag, navController)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Unlike onCreate, a false result here leaves the current content in place and does not
        // touch the splash.
        if (launcherViewModel.checkConfiguration(
                intent.data,
                intent.action,
                intent.getStringExtra("password")
            )
        ) {
            setContentView(loadingBinding.root)
        }
    }
}
