package app.auth.logout

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Hears the UNAUTHORIZED_ACTION broadcast once: leaves the broadcasts and runs the state's
 * logout callback.
 */
class LogoutListener(
    private val state: LogoutState,
    private val broadcasts: LocalBroadcastManager,
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        broadcasts.unregisterReceiver(this)
        state.callback?.invoke()
    }
}
