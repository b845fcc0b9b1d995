package fi.velriria.mobile.data.messaging

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import logging.AppLogger
import messaging.FcmTokenSource
import notification.Message2
import org.koin.android.ext.android.get

// Handling Firebase messages on Android
class FirebaseAndroidService : FirebaseMessagingService() {

    // Using a lazy will not connect to Koin at the start-up. Connection happens on
    // first use.
    private val repository by lazy {
        get<FcmTokenSource>()
    }

    override fun onNewToken(token: String) {
        AppLogger.instance.log("onNewToken($token)")
        // tryEmit never suspends. If the flow cannot take the token, it is dropped and nothing
        // reports it.
        repository.eventFlow.tryEmit(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        AppLogger.instance.log("onMessageReceived(${message.notification})")

        // Messages without a notification payload are only logged, never forwarded.
        message.notification?.let { notification ->
            val deepLink = message.data["deeplink"]
            repository.mutablePushState.tryEmit(
                Message2(
                    notification.title,
                    notification.body,
                    deepLink
                )
            )
        }
    }
}
