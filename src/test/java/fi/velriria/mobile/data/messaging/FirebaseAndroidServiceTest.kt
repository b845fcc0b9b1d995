package fi.velriria.mobile.data.messaging

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.MainActivity
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import messaging.FcmTokenSource
import messaging.PushNotifier
import notification.Message2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirebaseAndroidServiceTest {

    @Test
    fun pushMessageBecomesNotificationWhoseTapOpensItsDeepLink() = runBlocking {
        val app = RuntimeEnvironment.getApplication()

        val manager = app.getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(NotificationChannel(app.getString(R.string.default_notification_channel_id), "default", 2))
        // What MainActivity does with the push flow while it lives (MainActivity.onCreate).
        @Suppress("UNCHECKED_CAST")
        val pushes = GlobalContext.get().get<FcmTokenSource>().pushState as Flow<Message2>
        val received = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { PushNotifier(app).show(pushes.first()) }

        val push = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Benefit topped up")
            putString("gcm.n.body", "Your lunch balance is ready")
            putString("deeplink", "fi.velriria://balances")
        }
        Robolectric.buildService(FirebaseAndroidService::class.java).create().get().onMessageReceived(RemoteMessage(push))
        withTimeout(30_000) { received.join() }

        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Benefit topped up", shadowOf(notification).contentTitle)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals("fi.velriria://balances", tap.getStringExtra("deeplink"))
    }
}
