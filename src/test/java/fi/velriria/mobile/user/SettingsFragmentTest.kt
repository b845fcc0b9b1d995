package fi.velriria.mobile.user

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import backend.UserEndpoints
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.common.view.user.UserProfileButton
import fi.velriria.mobile.data.messaging.FirebaseAndroidService
import messaging.FcmTokenSource
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule
import testsupport.MainScreen
import testsupport.awaitValue
import testsupport.texts
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    @get:Rule
    val backend = BackendRule()

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @Test
    fun aNotificationOptionSwitchedOnInTheProfilesSettingsIsKeptByTheServer() {
        // Crashlytics (MainApplication's error log tree) can't run here: the token fetch's error log
        // (no Play services) stays out of it.
        Timber.uprootAll()
        val activity = MainScreen.start(backend.server).get()
        activity.binding.bottomNavigation.selectedItemId = R.id.user
        val settings = activity.getString(R.string.common_settings)
        awaitValue("settings button") {
            views(activity.window.decorView).filterIsInstance<UserProfileButton>().firstOrNull { settings in texts(it) }
                ?.let { button -> views(button).firstOrNull { it.hasOnClickListeners() } }
        }.performClick()
        awaitValue("settings screen, at " + activity.navController.currentDestination) { activity.navController.currentDestination?.takeIf { it.id == R.id.screenSettings } }

        // FCM hands the device its push token once the screen waits for it.
        val tokens = GlobalContext.get().get<FcmTokenSource>()
        awaitValue("token subscriber") { (tokens.eventFlow.subscriptionCount.value as Int).takeIf { it > 0 } }
        Robolectric.buildService(FirebaseAndroidService::class.java).create().get().onNewToken("fcm-token-1")

        awaitValue("offers switch " + backend.server.calls) {
            views(activity.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text == "Offers" }
                ?.let { views(it.parent.parent as View).filterIsInstance<CompoundButton>().single() }
        }.performClick()
        awaitValue("offers on at the server " + UserEndpoints.notificationDevices(backend.server)) {
            UserEndpoints.notificationDevices(backend.server)["1"]?.let { UserEndpoints.notificationValues(it)["OFFERS"] }?.takeIf { it == true }
        }
    }
}
