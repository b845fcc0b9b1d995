package fi.velriria.mobile

import Ye.a_2
import android.content.ComponentCallbacks
import session.SessionManager

/**
 * Serves as a lazy initializer; the cast fails unless a SessionManager comes back.
 */
class SessionManagerProvider(private val callbacks: ComponentCallbacks) : () -> SessionManager {
    override fun invoke(): SessionManager {
        return a_2.g(callbacks).a(null, SessionManager::class, null) as SessionManager
    }
}
