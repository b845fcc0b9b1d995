package app.secrets

import android.content.Context
import java.util.UUID

/** This installation's device id, sent with challenges, device keys and token refreshes. */
interface DeviceIdProvider {
    fun getDeviceId(): String
}

/** Keeps a random device id in the app's preferences, made on first use. */
class PreferencesDeviceIdProvider(context: Context) : DeviceIdProvider {
    private val preferences = context.getSharedPreferences("device_id", Context.MODE_PRIVATE)

    @Synchronized
    override fun getDeviceId(): String =
        preferences.getString(KEY, null) ?: UUID.randomUUID().toString().also {
            preferences.edit().putString(KEY, it).apply()
        }

    private companion object {
        const val KEY = "device_id"
    }
}
