package fi.velriria.mobile.discovery

import android.content.Context

/** Remembers whether the app has asked for the notification permission (asked once at most). */
class NotificationPreferences(context: Context) {
    private val preferences = context.getSharedPreferences("notification_preferences", Context.MODE_PRIVATE)

    fun isNotificationPermissionAsked(): Boolean = preferences.getBoolean(KEY_ASKED, false)

    fun setNotificationPermissionAsked() {
        preferences.edit().putBoolean(KEY_ASKED, true).apply()
    }

    private companion object {
        const val KEY_ASKED = "notification_permission_asked"
    }
}
