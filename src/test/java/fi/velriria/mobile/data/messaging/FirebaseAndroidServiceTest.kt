/*
 * Checks that a Firebase push received while the main screen is running is posted as a system
 * notification, and that tapping it navigates to the linked merchant's info. MainScreen starts the
 * activity against BackendRule's server, and the service's onMessageReceived is called directly.
 * The posted notification is then read back through the shadow NotificationManager.
 */
package fi.velriria.mobile.data.messaging

import android.app.NotificationManager
import android.os.Bundle
import backend.DiscoveryEndpoints
import com.google.firebase.messaging.RemoteMessage
import fi.eventbrokers.sporttipassimobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.BackendRule
import testsupport.MainScreen
import testsupport.ComposeScreen.waitUntil
import testsupport.awaitValue
import testsupport.texts

@RunWith(RobolectricTestRunner::class)
class FirebaseAndroidServiceTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun aPushMessageOnTheMainScreenBecomesANotificationWhoseTapOpensItsDeepLink() {
        // The main screen shows pushes as notifications while it lives.
        val main = MainScreen.start(backend.server)
        // The merchant info screen shows this site's name, and its id 61 is the one the deep link
        // ends with.
        DiscoveryEndpoints.addSite(backend.server, 61L, "Climbing Hall", "sport", 60.19, 24.95)

        // The gcm.n.* keys give the message a notification title and body as RemoteMessage reads
        // them, and deeplink travels as a data entry.
        val push = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Weekend offer")
            putString("gcm.n.body", "Climbing Hall is open late")
            putString("deeplink", "fi.velriria://merchantinfo/61")
        }
        Robolectric.buildService(FirebaseAndroidService::class.java).create().get().onMessageReceived(RemoteMessage(push))

        val manager = shadowOf(main.get().getSystemService(NotificationManager::class.java))
        // Posting can finish after onMessageReceived returns, so this polls. singleOrNull keeps
        // waiting both while there are no notifications and while there is more than one.
        val notification = awaitValue("the push's notification") { manager.allNotifications.singleOrNull() }
        assertEquals("Weekend offer", shadowOf(notification).contentTitle)
        // It is posted on the channel that the main screen created.
        assertEquals(main.get().getString(R.string.default_notification_channel_id), notification.channelId)
        assertNotNull(main.get().getSystemService(NotificationManager::class.java).getNotificationChannel(notification.channelId))
        // Its link's id opens that merchant's info, as the launcher's own link does.
        main.newIntent(shadowOf(notification.contentIntent).savedIntent)
        waitUntil({ main.get().navController.currentDestination.toString() }) {
            // Both the destination and the name are awaited because the screen is reached before
            // its data arrives. The first lambda only describes the state on timeout.
            main.get().navController.currentDestination?.id == R.id.screenMerchantInfo && "Climbing Hall" in texts(main.get().window.decorView)
        }
    }
}
