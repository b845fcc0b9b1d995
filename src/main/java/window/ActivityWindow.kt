package window

import android.app.Activity
import android.view.WindowManager
import androidx.core.view.WindowCompat

/**
 * Window setup of the secure full-screen activities (PIN): drawn edge to edge, and kept out of
 * screenshots and the recent-apps preview.
 */
object ActivityWindow {
    @JvmStatic
    fun setup(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
