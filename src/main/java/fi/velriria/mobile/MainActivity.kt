package fi.velriria.mobile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.mainscreen.NavMenuItemListener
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

/**
 * The main screen (ActivityCommand "MAIN"): the bottom navigation over the tabs of the graph
 * R.navigation.main (balances, discovery, history, user), hosted in navHostContainer.
 * A "deeplink" extra (set by the launcher) opens that destination, with the other extras as its
 * arguments.
 */
class MainActivity : AppCompatActivity(), NavigationHost {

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
        NotificationChannelInitializer(this).invoke()
        // Push messages that arrive while the main screen lives become notifications.
        lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            (pushMessages.pushState as Flow<Message2>).collect { PushNotifier(this@MainActivity).show(it) }
        }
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

    private fun takeDeepLink(intent: Intent): Boolean {
        val deepLink = intent.getStringExtra("deeplink") ?: return false
        intent.data = Uri.parse(deepLink)
        return true
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
