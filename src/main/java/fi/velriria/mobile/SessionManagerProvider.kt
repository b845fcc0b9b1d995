/*
 * Function object that fetches the SessionManager from the Koin container reachable through the
 * given component, so it can serve as a lazy initializer.
 */
package fi.velriria.mobile

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import session.SessionManager

class SessionManagerProvider(private val callbacks: ComponentCallbacks) : () -> SessionManager {
    override fun invoke(): SessionManager {
        return callbacks.getKoin().get<SessionManager>(SessionManager::class, null, null)
    }
}
