/*
 * Registers the app's default notification channel, taking its id and name from string resources
 * and passing importance 2, then returns the NotificationManager as the function's result.
 */
package app.mainscreen

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import fi.velriria.mobile.MainActivity
import fi.eventbrokers.sporttipassimobile.R

class NotificationChannelInitializer(private val activity: MainActivity) : () -> Any {
    override fun invoke(): Any {
        val context: Context = activity
        val notificationManager = context.getSystemService(NotificationManager::class.java) as NotificationManager
        val channelId = context.getString(R.string.default_notification_channel_id)
        val channelName = context.getString(R.string.default_notification_channel_name)
        // Calling this again with an existing channel id updates that channel instead of adding a
        // second one.
        notificationManager.createNotificationChannel(
            NotificationChannel(channelId, channelName, 2)
        )
        return notificationManager
    }
}
