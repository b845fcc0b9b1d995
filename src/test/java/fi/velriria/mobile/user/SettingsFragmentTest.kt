/*
 * Runs two settings switches on the profile's settings screen against the stub server. Each test
 * opens the profile, clicks the settings entry and awaits that destination. Then it flips a switch
 * and polls the server's stored state until the new value shows. The notification test first hands
 * the app a push token. It waits until the token flow has a subscriber, so the token reaches a
 * screen that is listening.
 */
package fi.velriria.mobile.user

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import backend.UserEndpoints
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.data.messaging.FirebaseAndroidService
import messaging.FcmTokenSource
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule
import testsupport.ComposeScreen
import testsupport.awaitValue
import testsupport.texts

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun aNotificationOptionSwitchedOnInTheProfilesSettingsIsKeptByTheServer() {
        val activity = ProfileScreen.open(backend.server)
        ProfileScreen.click(activity, activity.getString(R.string.common_settings))
        ProfileScreen.awaitDestination(activity, R.id.screenSettings)

        // FCM hands the device its push token once the screen waits for it.
        val tokens = GlobalContext.get().get<FcmTokenSource>()
        // A subscriptionCount above zero means the settings screen is already collecting eventFlow
        // when the token is sent.
        awaitValue("token subscriber") { (tokens.eventFlow.subscriptionCount.value as Int).takeIf { it > 0 } }
        // Sends the token through the app's messaging service, created by Robolectric, as FCM
        // would.
        Robolectric.buildService(FirebaseAndroidService::class.java).create().get().onNewToken("fcm-token-1")

        // The switch is found by its "Offers" label. Two parents up is the row, which must hold
        // exactly one CompoundButton. The server calls are added to the failure message.
        awaitValue("offers switch " + backend.server.calls) {
            ProfileScreen.views(activity.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text == "Offers" }
                ?.let { ProfileScreen.views(it.parent.parent as View).filterIsInstance<CompoundButton>().single() }
        }.performClick()
        // Device "1" at the server must report OFFERS as true; a missing or false value keeps the
        // polling going.
        awaitValue("offers on at the server " + UserEndpoints.notificationDevices(backend.server)) {
            UserEndpoints.notificationDevices(backend.server)["1"]?.let { UserEndpoints.notificationValues(it)["OFFERS"] }?.takeIf { it == true }
        }
    }

    @Test
    fun theShowAllBenefitTypesRowSwitchedOnIsKeptByTheServer() {
        val activity = ProfileScreen.open(backend.server)
        ProfileScreen.click(activity, activity.getString(R.string.common_settings))
        ProfileScreen.awaitDestination(activity, R.id.screenSettings)

        ComposeScreen.click(activity, "Show all benefit types in discovery")
        // The stored value is compared through toString, so any value whose text is "true" passes.
        awaitValue("show all at the server " + UserEndpoints.preferenceValues(backend.server)) {
            UserEndpoints.preferenceValues(backend.server)["show_all_site_types"]?.takeIf { it.toString() == "true" }
        }
        // The settings-applied toast (the first commit's EmptyState) tells that the discovery follows it.
        awaitValue("settings applied toast") { "Settings applied to discovery".takeIf { it in texts(activity.window.decorView) } }

        // Back leaves the settings for the profile.
        activity.onBackPressedDispatcher.onBackPressed()
        // The back press must end on the profile destination, not leave the activity.
        ProfileScreen.awaitDestination(activity, R.id.screenUser)
    }
}
