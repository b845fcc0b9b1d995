package app.qrreader

import android.content.Context

/** Whether the user refused the camera for good, so the QR reader sends them to the app's settings. */
class PermissionPreferences(context: Context) {
    private val preferences = context.getSharedPreferences("permission_preferences", Context.MODE_PRIVATE)

    fun setCameraPermissionDenied() {
        preferences.edit().putBoolean(CAMERA_DENIED, true).apply()
    }

    fun isCameraPermissionDenied(): Boolean = preferences.getBoolean(CAMERA_DENIED, false)

    private companion object {
        const val CAMERA_DENIED = "camera_permission_denied"
    }
}
