package fi.velriria.mobile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.mainscreen.AccessTokenRefreshCollector
import app.mainscreen.HistoryToggleHandler
import app.mainscreen.MainViewModel
import app.mainscreen.NavDestinationListener
import app.mainscreen.NavMenuItemListener
import app.mainscreen.PinScreenBinder
import app.mainscreen.TncDialogClickListener
import app.mapping.PinActivityContract
import app.mapping.UnlockResultListener
import common.base.BaseActivity
import app.menu.NavigationHost
import app.mainscreen.NotificationChannelInitializer
import fi.eventbrokers.sporttipassimobile.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import mainbinding.ActivityMainBinding
import messaging.FcmTokenSource
import messaging.PushNotifier
import notification.Message2
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The main screen (ActivityCommand "MAIN"): the bottom navigation over the tabs of the graph
 * R.navigation.main (balances, discovery, history, user), hosted in navHostContainer.
 * A "deeplink" extra (set by the launcher) opens that destination, with the other extras as its
 * arguments. While it lives, MainViewModel's purchase state shows the History badge, pending
 * legal agreements ask for approval, a logout that the backend forces opens the login, and a
 * session that locks opens the PIN screen (unlockLauncher).
 */
class MainActivity : BaseActivity<MainViewModel>(), NavigationHost {

    private val viewModel: MainViewModel by viewModel()

    override fun provideViewModel(): MainViewModel = viewModel

    /** Registered at construction, as result launchers must be; a failed unlock closes the screen. */
    val unlockLauncher = registerForActivityResult(PinActivityContract(), UnlockResultListener(this))

    lateinit var binding: ActivityMainBinding
        private set

    private val pushMessages: FcmTokenSource by inject()

    val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        // The nav host handles the activity's intent data as a deep link when its graph is set.
        if (savedInstanceState == null) {
            takeDeepLink(intent)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navController.setGraph(R.navigation.main)
        binding.bottomNavigation.setupWithNavController(navController)
        binding.bottomNavigation.setOnItemReselectedListener(NavMenuItemListener(this))
        navController.addOnDestinationChangedListener(NavDestinationListener(this))
        viewModel.priviVioState.observe(this) { HistoryToggleHandler(this).invoke(it) }
        // Observed for its effect: the agreements are synced from the server; the prompt reads the kept ones.
        viewModel.hasPendingPriviVio.observe(this) { }
        viewModel.showPendingPriviVio.observe(this) { pending -> if (pending) showUpdatedTermsPrompt() }
        viewModel.refreshTrigger.value = Unit
        NotificationChannelInitializer(this).invoke()
        // The lock gate: a session that locks (or needs its security set up) opens the PIN screen.
        lifecycleScope.launch { PinScreenBinder(this@MainActivity).bind() }
        // The access token is refreshed before it expires while the main screen lives.
        lifecycleScope.launch { AccessTokenRefreshCollector(this@MainActivity).collect() }
        // Push messages that arrive while the main screen lives become notifications.
        lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            (pushMessages.pushState as Flow<Message2>).collect { PushNotifier(this@MainActivity).show(it) }
        }
        // Ratings that payments make due are asked for over the main screen.
        app.veldatix.AppRatingCoordinator(this).start()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (takeDeepLink(intent)) {
            navController.handleDeepLink(intent)
        }
    }

    /**
     * Selects the bottom navigation tab whose graph has this id (ToGraphCommand,
     * BackToGraphCommand), then follows the directions inside it, if any.
     */
    override fun navigateToGraph(graphId: Int, directions: NavDirections?) {
        binding.bottomNavigation.selectedItemId = graphId
        if (directions != null) {
            navController.navigate(directions)
        }
    }

    private fun showUpdatedTermsPrompt() {
        AlertDialog.Builder(this)
            .setTitle(R.string.updated_terms_dialog_title)
            .setMessage(R.string.updated_terms_dialog_message)
            .setPositiveButton(R.string.updated_terms_dialog_button, TncDialogClickListener(this))
            .setCancelable(false)
            .show()
    }

    private fun takeDeepLink(intent: Intent): Boolean {
        val deepLink = intent.getStringExtra("deeplink") ?: return false
        intent.data = Uri.parse(deepLink)
        return true
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
