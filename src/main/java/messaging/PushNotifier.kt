package messaging

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.MainActivity
import notification.Message2

/**
 * Shows a push message (FcmTokenSource.pushState) as a notification on the default channel: its
 * title, its body as big text, and a tap that opens MainActivity on the message's deep link (the
 * "deeplink" extra). The body of the first commit's NotificationPublisher kind 1, whose owner is
 * MainActivity.
 */
class PushNotifier(private val context: Context) {
    fun show(message: Message2) {
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        val builder = NotificationCompat.Builder(context, context.getString(R.string.default_notification_channel_id))
            .setContentTitle(message.title.toString())
            .setSmallIcon(R.drawable.ic_velriria_logo_black)
            .setContentIntent(
                PendingIntent.getActivity(
                    context, 0, Intent(context, MainActivity::class.java).putExtra("deeplink", message.deepLink),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                ),
            )
            .setAutoCancel(true)
        message.body?.let { builder.setStyle(NotificationCompat.BigTextStyle().bigText(it)) }
        notificationManager.notify(0, builder.build())
    }
}
