/*
 * Background service that reacts when the user removes the app's task: it logs the event, asks the
 * lazily fetched session manager to handle termination, then stops itself.
 */
package fi.velriria.mobile

import android.app.Service
import android.content.Intent
import android.os.IBinder
import logging.AppLogger as Logger
import session.SessionManager

class ActivityTerminationService : Service() {

    /**
     * Resolved only on first use, which happens in onTaskRemoved.
     */
    private val sessionManager: SessionManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED, SessionManagerProvider(this))

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        Logger.log("handleActivityTermination")
        sessionManager.handleActivityTermination(true)
        stopSelf()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The system will not recreate this service after killing it.
        return START_NOT_STICKY
    }

}
